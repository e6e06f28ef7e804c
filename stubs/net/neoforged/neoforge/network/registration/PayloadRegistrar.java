// Stand-in for NeoForge's payload registrar: keeps each server-bound type's codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    /** Per type: delivery that encodes, decodes and handles a payload. */
    public static final Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, IPayloadContext>> TO_SERVER = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        // Delivery happens within the send call, unlike NeoForge, which sends over a real
        // connection.
        TO_SERVER.put(type, (payload, context) -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
            codec.encoder().accept((T) payload, buf);
            handler.accept(codec.decoder().apply(buf), context);
        });
        return this;
    }
}
