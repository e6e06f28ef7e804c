// Stand-in for Minecraft's player: the state the host sets and the motion the mod reads and writes; no physics.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player {
    /**
     * Public flags the host sets, where Minecraft derives this state from the world.
     */
    public boolean onGround, inWater, inOtherFluid, climbing;
    public boolean hurtMarked;
    public float fallDistance;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Player(Level level) {
        this.level = level;
    }

    public boolean onGround() {
        return onGround;
    }

    public boolean isInWater() {
        return inWater;
    }

    public boolean isInFluidType() {
        return inWater || inOtherFluid;
    }

    public boolean onClimbable() {
        return climbing;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }
}
