// Stand-in for Minecraft's client-side player, living in a client level.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer() {
        super(new Level(true));
    }
}
