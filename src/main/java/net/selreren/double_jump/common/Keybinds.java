/*
 * Holds the double-jump key mapping, which is null until the client registers it.
 */
package net.selreren.double_jump.common;

import net.minecraft.client.KeyMapping;

public class Keybinds {
    public static KeyMapping DOUBLE_JUMP_KEY;
}
