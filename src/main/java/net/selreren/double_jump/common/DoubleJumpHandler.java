/*
 * Keeps the double-jump rules for both sides. On the client, prepare arms the flags when the
 * player leaves the ground, canTrigger checks them and markUsed spends them and starts a cooldown.
 * On the server, triggerDoubleJump applies the jump once per airtime per player, and
 * onGroundReset(ServerPlayer) clears that player's use on landing.
 */
package net.selreren.double_jump.common;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;

public final class DoubleJumpHandler {

    /**
     * These three statics are one shared client-side state, not per player.
     */
    private static boolean used = false;
    private static boolean ready = false;
    private static int cooldownTicks = 0;
    /**
     * Holds the players who already double-jumped this airtime; add returns false for a repeat,
     * and that blocks a second jump.
     */
    private static final Set<UUID> usedInAir = ConcurrentHashMap.newKeySet();
    private DoubleJumpHandler() {}

    public static boolean canDoubleJump(ServerPlayer player) {
        return player.serverLevel().getGameRules().getBoolean(ModGameRules.ALLOW_DOUBLE_JUMP);
    }

    public static void onGroundReset() {
        used = false;
        ready = false;
        cooldownTicks = 0;
    }

    public static void onGroundReset(ServerPlayer player) {
        usedInAir.remove(player.getUUID());
    }

    public static void prepare() {
        ready = true;
        used = false;
    }

    public static boolean canTrigger() {
        return ready && !used && cooldownTicks == 0;
    }

    public static void triggerDoubleJump(ServerPlayer player) {
        if (!canDoubleJump(player)) return;
        if (player.onGround() || player.isInWater() || player.onClimbable()) return;
        if (!usedInAir.add(player.getUUID())) return;
        // Keeps the horizontal speed, sets the upward speed to 0.42 and clears the fall distance
        // built up so far; hurtMarked makes the server send the new velocity to the client.
        player.setDeltaMovement(player.getDeltaMovement().x, 0.42, player.getDeltaMovement().z);
        player.hurtMarked = true;
        player.fallDistance = 0;
    }

    /** Client side, once the packet is sent: no second jump this airtime and a short cooldown. */
    public static void markUsed() {
        used = true;
        ready = false;
        cooldownTicks = 10;
    }
    public static void tickCooldown() {
        if (cooldownTicks > 0) cooldownTicks--;
    }
}
