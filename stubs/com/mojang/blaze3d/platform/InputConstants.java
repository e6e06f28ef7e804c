// Stand-in for Minecraft's input constants: the kind of key a mapping binds.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    /**
     * Only KEYSYM here; Minecraft's Type also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
