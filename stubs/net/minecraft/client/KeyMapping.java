// Stand-in for Minecraft's key mapping: its name, default key and category, and whether it is held.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final String name;
    public final int key;
    public final String category;
    private boolean down;

    /**
     * The type is ignored here, unlike Minecraft, which builds the bound key from it.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }
}
