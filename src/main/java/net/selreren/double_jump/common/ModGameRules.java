/*
 * Holds the gamerule key, which stays null until common setup registers it.
 */
package net.selreren.double_jump.common;

import net.minecraft.world.level.GameRules;

public class ModGameRules {
    public static GameRules.Key<GameRules.BooleanValue> ALLOW_DOUBLE_JUMP;
}
