/*
 * Connects the packet to NeoForge networking. It registers the server-side handler for incoming
 * double-jump packets, and on the client only it supplies the sender that posts them to the
 * server.
 */
package net.selreren.double_jump.neoforge;

import net.selreren.double_jump.network.DoubleJumpNetworking;
import net.selreren.double_jump.network.DoubleJumpPacket;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "double_jump_plus")
public final class DoubleJumpNetworkingNeoForge implements DoubleJumpNetworking {

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // Payloads are registered under protocol version "1"; the handler runs only for
        // client-to-server traffic and ignores contexts whose player is not a ServerPlayer.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
                DoubleJumpPacket.TYPE,
                DoubleJumpPacket.STREAM_CODEC,
                (DoubleJumpPacket pkt, IPayloadContext ctx) -> {
                    if (ctx.player() instanceof ServerPlayer sp) {
                        DoubleJumpPacket.handle(sp, pkt);
                    }
                }
        );
    }

    @Override
    public void sendToServer(DoubleJumpPacket pkt) {
        PacketDistributor.sendToServer(pkt);
    }
    public static void setupClientBridge() {
        // On a dedicated server no sender is installed, since only clients send this packet.
        if (FMLEnvironment.dist == Dist.CLIENT)
            DoubleJumpNetworking.set(new DoubleJumpNetworkingNeoForge());
    }
}
