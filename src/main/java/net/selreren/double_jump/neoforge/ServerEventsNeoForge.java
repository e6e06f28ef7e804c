/*
 * Before each server player tick, clears that player's used double jump once they stand on the
 * ground, are in any fluid or are on a climbable block.
 */
package net.selreren.double_jump.neoforge;

import net.selreren.double_jump.common.DoubleJumpHandler;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "double_jump_plus")
public class ServerEventsNeoForge {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Pre event) {
        // Client ticks are skipped here; the client resets its own flags in DoubleJumpClient.
        if (!event.getEntity().level().isClientSide &&
                (event.getEntity().onGround() || event.getEntity().isInFluidType() || event.getEntity().onClimbable())) {
            if (event.getEntity() instanceof ServerPlayer sp) {
                DoubleJumpHandler.onGroundReset(sp);
            }
        }
    }
}
