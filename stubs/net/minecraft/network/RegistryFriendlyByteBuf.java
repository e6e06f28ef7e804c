// Stand-in for Minecraft's packet buffer; the mod's payload writes and reads nothing in it.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
