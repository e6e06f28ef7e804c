package net.selreren.double_jump.network;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Loader-neutral sender; each loader installs its own, and only the physical client does.
 */
public interface DoubleJumpNetworking {
    AtomicReference<DoubleJumpNetworking> SENDER = new AtomicReference<>();

    void sendToServer(DoubleJumpPacket pkt);

    static void set(DoubleJumpNetworking networking) {
        SENDER.set(networking);
    }

    static void send(DoubleJumpPacket pkt) {
        // With no sender installed, as on a dedicated server, this throws NullPointerException.
        SENDER.get().sendToServer(pkt);
    }
}
