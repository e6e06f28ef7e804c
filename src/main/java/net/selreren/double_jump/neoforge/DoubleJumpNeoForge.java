/*
 * Mod entry point: it hooks common setup on the mod bus, runs the shared initialisation and
 * installs the client network sender.
 */
package net.selreren.double_jump.neoforge;

import net.selreren.double_jump.DoubleJump;
import net.selreren.double_jump.common.ModGameRules;
import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("double_jump_plus")
public final class DoubleJumpNeoForge {

    public DoubleJumpNeoForge(IEventBus modEventBus) {
        modEventBus.addListener(this::commonSetup);

        DoubleJump.init();
        DoubleJumpNetworkingNeoForge.setupClientBridge();
    }
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Registration is queued to run on the main thread after setup; allowDoubleJump defaults
        // to true in the player category.
        event.enqueueWork(() ->
                ModGameRules.ALLOW_DOUBLE_JUMP = GameRules.register(
                        "allowDoubleJump",
                        GameRules.Category.PLAYER,
                        GameRules.BooleanValue.create(true)
                )
        );
    }
}
