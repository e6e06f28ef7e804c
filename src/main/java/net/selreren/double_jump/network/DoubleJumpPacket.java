/*
 * Defines the empty payload a client sends to ask for a double jump, identified as
 * double_jump_plus:trigger. On arrival it only forwards the sending player to DoubleJumpHandler,
 * which makes every check itself.
 */
package net.selreren.double_jump.network;

import net.selreren.double_jump.common.DoubleJumpHandler;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record DoubleJumpPacket() implements CustomPacketPayload {

    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("double_jump_plus", "trigger");
    public static final Type<DoubleJumpPacket> TYPE = new Type<>(ID);

    // The packet carries no data, so nothing is written or read
    public static final StreamCodec<RegistryFriendlyByteBuf, DoubleJumpPacket> STREAM_CODEC =
            StreamCodec.ofMember(
                    (DoubleJumpPacket pkt, RegistryFriendlyByteBuf buf) -> {},
                    buf -> new DoubleJumpPacket(buf)
            );

    /**
     * The buffer is ignored; this constructor exists so the decoder can build an instance from it.
     */
    public DoubleJumpPacket(RegistryFriendlyByteBuf buf) {
        this();
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * The packet value carries nothing, so only the player is passed on.
     */
    public static void handle(ServerPlayer player, DoubleJumpPacket pkt) {
        DoubleJumpHandler.triggerDoubleJump(player);
    }
}
