// Stand-in for Minecraft's server level: a server-side level with its own game rule values.
package net.minecraft.server.level;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final GameRules gameRules = new GameRules();

    public ServerLevel() {
        super(false);
    }

    public GameRules getGameRules() {
        return gameRules;
    }
}
