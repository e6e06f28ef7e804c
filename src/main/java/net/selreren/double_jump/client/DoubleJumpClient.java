/*
 * Decides each client tick whether the local player fires a double jump. It counts down the
 * cooldown and resets everything while the player is grounded, in water or climbing. On the first
 * airborne tick it arms DoubleJumpHandler. On a fresh key press it sends an empty DoubleJumpPacket
 * and then marks the jump used.
 */
package net.selreren.double_jump.client;

import net.selreren.double_jump.common.DoubleJumpHandler;
import net.selreren.double_jump.common.Keybinds;
import net.selreren.double_jump.network.DoubleJumpNetworking;
import net.selreren.double_jump.network.DoubleJumpPacket;
import net.minecraft.client.player.LocalPlayer;

public final class DoubleJumpClient {
    public static final DoubleJumpClient INSTANCE = new DoubleJumpClient();
    private boolean prevJumping = false;
    private boolean wasOnGround = true;
    private int airTicks = 0;
    private DoubleJumpClient() {}

    public void tick(LocalPlayer self) {
        DoubleJumpHandler.tickCooldown();
        boolean grounded = self.onGround() || self.isInWater() || self.onClimbable();
        if (grounded) {
            DoubleJumpHandler.onGroundReset();
            prevJumping = false;
            wasOnGround = true;
            airTicks = 0;
            return;
        }

        if (wasOnGround) {
            DoubleJumpHandler.prepare();
            airTicks = 0;
        }
        wasOnGround = false;
        airTicks++;

        // Only a fresh key press after at least two airborne ticks triggers the jump
        boolean jumpingNow = Keybinds.DOUBLE_JUMP_KEY != null && Keybinds.DOUBLE_JUMP_KEY.isDown();
        // On the tick after leaving the ground airTicks is 1, so presses only count from the
        // second airborne tick. A key still held from the ground jump sets prevJumping on that
        // first tick, so it never counts as fresh.
        if (DoubleJumpHandler.canTrigger() && jumpingNow && !prevJumping && airTicks >= 2) {
            DoubleJumpNetworking.send(
                    new DoubleJumpPacket()
            );
            DoubleJumpHandler.markUsed();
        }
        prevJumping = jumpingNow;
    }
}
