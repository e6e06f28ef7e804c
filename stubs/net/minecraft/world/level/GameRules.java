// Stand-in for Minecraft's game rules: registered rule keys and one level's values for them.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public enum Category { PLAYER }

    public record Key<T>(String id, Category category, T defaultValue) {}

    public record BooleanValue(boolean value) {
        public static BooleanValue create(boolean value) {
            return new BooleanValue(value);
        }
    }

    private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

    public static <T> Key<T> register(String id, Category category, T defaultValue) {
        // Repeated ids pass here; Minecraft throws on a duplicate.
        return new Key<>(id, category, defaultValue);
    }

    public boolean getBoolean(Key<BooleanValue> key) {
        return values.getOrDefault(key, key.defaultValue().value());
    }

    /** The host sets this level's value, as the gamerule command does. */
    public void set(Key<BooleanValue> key, boolean value) {
        values.put(key, value);
    }
}
