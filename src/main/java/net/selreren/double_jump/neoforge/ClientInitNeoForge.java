/*
 * Client-only event hooks: one creates and registers the double-jump key mapping, and the other
 * runs the per-tick double-jump logic for the local player.
 */
package net.selreren.double_jump.neoforge;

import com.mojang.blaze3d.platform.InputConstants;

import net.selreren.double_jump.client.DoubleJumpClient;
import net.selreren.double_jump.common.Keybinds;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "double_jump_plus", value = Dist.CLIENT)
public class ClientInitNeoForge {

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Defaults to the space bar in the movement category; it is stored before registering, so
        // DoubleJumpClient sees a non-null key from then on.
        Keybinds.DOUBLE_JUMP_KEY = new KeyMapping(
                "key.double_jump",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_SPACE,
                "key.categories.movement"
        );
        event.register(Keybinds.DOUBLE_JUMP_KEY);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // There is no local player outside a world, so ticking is skipped then.
        if (mc.player != null) {
            DoubleJumpClient.INSTANCE.tick(mc.player);
        }
    }
}
