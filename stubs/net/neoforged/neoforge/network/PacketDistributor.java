// Stand-in for NeoForge's packet distributor: a loopback connection from the client to one server player.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    /** The player at the server end of the connection, set by the host. */
    public static Player serverPlayer;

    public static void sendToServer(CustomPacketPayload payload) {
        // Handled at once on this thread here; NeoForge sends it over the connection.
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, () -> serverPlayer);
    }
}
