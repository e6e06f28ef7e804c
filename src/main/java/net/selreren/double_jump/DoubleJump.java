package net.selreren.double_jump;

public final class DoubleJump {
    /**
     * Only static members; the private constructor keeps it from being instantiated.
     */
    private DoubleJump() {}

    /**
     * Shared start for every loader; the NeoForge classes register the rule, key, payload and
     * ticks themselves, so nothing is left to do here.
     */
    public static void init() {
    }
}
