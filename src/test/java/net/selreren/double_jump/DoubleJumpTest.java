/*
 * Drives the NeoForge double-jump wiring through ExampleHost, which fires the setup, key and
 * payload registration events and links a client player to a server player over a loopback. Tests
 * either send a DoubleJumpPacket straight to the server with sendJumps, or play ticks coded by
 * letter: g grounded, a airborne with the key up, j airborne with it down. Static state lives on
 * between tests: the installed sender, the game rule key, FMLEnvironment.dist and
 * PacketDistributor.serverPlayer. Tests that change it set it back or build a new host to
 * reinstall it.
 */
package net.selreren.double_jump;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import example.ExampleHost;
import net.minecraft.client.KeyMapping;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.selreren.double_jump.common.DoubleJumpHandler;
import net.selreren.double_jump.common.ModGameRules;
import net.selreren.double_jump.network.DoubleJumpNetworking;
import net.selreren.double_jump.network.DoubleJumpPacket;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class DoubleJumpTest {

    /** Sends one packet from the client and says whether the airborne server player got the jump. */
    private static boolean sendJumps(ExampleHost host) {
        // A falling start (y -0.5) with sideways speed means a refused packet leaves y at -0.5,
        // and a later test can check that x and z survive the jump.
        host.server.setDeltaMovement(0.3, -0.5, 0.1);
        DoubleJumpNetworking.send(new DoubleJumpPacket());
        // Exact equality works because a granted jump replaces y with 0.42, while a refusal leaves
        // the -0.5 set above.
        return host.server.getDeltaMovement().y == 0.42;
    }

    private static void play(ExampleHost host, String letters) {
        letters.chars().forEach(letter -> host.tick((char) letter));
    }

    @Test
    void modStartAddsSetupAndInstallsTheSenderOnlyOnThePhysicalClient() {
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        // These are static and would still hold values from earlier tests, so they are cleared to
        // show what a dedicated-server start sets up by itself.
        DoubleJumpNetworking.set(null);
        ModGameRules.ALLOW_DOUBLE_JUMP = null;
        new ExampleHost();
        // Set back to the client before any assert, so later tests still run as a physical client
        // even if an assert here fails.
        FMLEnvironment.dist = Dist.CLIENT;
        assertNull(DoubleJumpNetworking.SENDER.get());
        assertNotNull(ModGameRules.ALLOW_DOUBLE_JUMP);
        assertTrue(sendJumps(new ExampleHost()));
    }

    @Test
    void gameRuleIsOnByDefaultAndRefusesWhenOff() {
        ExampleHost host = new ExampleHost();
        // Key is a record, so this checks the rule's id, category and default of true together.
        assertEquals(new GameRules.Key<>("allowDoubleJump", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true)),
                ModGameRules.ALLOW_DOUBLE_JUMP);
        // Only this level's value changes; the key's default stays true.
        host.server.serverLevel().getGameRules().set(ModGameRules.ALLOW_DOUBLE_JUMP, false);
        assertFalse(sendJumps(host));
    }

    @Test
    void keyIsRegisteredOnSpaceInMovementAndNamedInTheLangFile() throws IOException {
        KeyMapping key = new ExampleHost().keys.mappings.get(0);
        assertEquals(List.of("key.double_jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement"),
                List.of(key.name, key.key, key.category));
        String lang = new String(getClass().getResourceAsStream("/assets/double_jump_plus/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"key.double_jump\"") && lang.contains("\"gamerule.allowDoubleJump\""));
    }

    @Test
    void clientSendsOnlyForAFreshPressAfterTwoAirborneTicks() {
        ExampleHost host = new ExampleHost();
        // The first j comes after just one airborne tick, and the three after it are not fresh
        // presses, so nothing reaches the server.
        play(host, "gjjjj");
        assertEquals(0, host.server.getDeltaMovement().y);
        // One airborne tick with the key up, then a press, gives a fresh press after two airborne
        // ticks, so the jump goes through.
        play(host, "aj");
        assertEquals(0.42, host.server.getDeltaMovement().y);
        host.server.setDeltaMovement(0, 0, 0);
        // A tick spent climbing rearms the server player, so the next fresh press jumps again.
        host.client.climbing = host.server.climbing = true;
        host.tick('a');
        host.client.climbing = host.server.climbing = false;
        play(host, "aj");
        assertEquals(0.42, host.server.getDeltaMovement().y);
    }

    @Test
    void payloadIsHandledOnlyForAServerPlayer() {
        ExampleHost host = new ExampleHost();
        // The client player is not a ServerPlayer, so the handler must ignore the payload and
        // leave its motion at the initial zero.
        PacketDistributor.serverPlayer = host.client;
        DoubleJumpNetworking.send(new DoubleJumpPacket());
        assertEquals(0, host.client.getDeltaMovement().y);
        PacketDistributor.serverPlayer = host.server;
        assertTrue(sendJumps(host));
    }

    @Test
    void serverJumpKeepsHorizontalSpeedAndRefusesOnGroundInWaterOrOnALadder() {
        ExampleHost host = new ExampleHost();
        host.server.fallDistance = 2;
        assertTrue(sendJumps(host));
        Vec3 motion = host.server.getDeltaMovement();
        // The jump keeps x and z, resets the fall distance of 2 to zero and sets hurtMarked.
        assertEquals(List.of(0.3, 0.1, 0f, true), List.of(motion.x, motion.z, host.server.fallDistance, host.server.hurtMarked));
        // Each refusing state gets its own fresh host, so one state cannot leak into the next
        // check.
        for (Consumer<Player> state : List.<Consumer<Player>>of(p -> p.onGround = true, p -> p.inWater = true, p -> p.climbing = true)) {
            ExampleHost other = new ExampleHost();
            state.accept(other.server);
            assertFalse(sendJumps(other));
        }
    }

    @Test
    void serverTickOnGroundInAFluidOrClimbingAllowsAnotherJump() {
        ExampleHost host = new ExampleHost();
        assertTrue(sendJumps(host));
        host.bus.post(new PlayerTickEvent.Pre(host.server));
        // A tick while still airborne does not rearm, so a second packet is refused.
        assertFalse(sendJumps(host));
        // Each of these states rearms exactly one more jump; the second send after it is refused.
        for (Consumer<Player> state : List.<Consumer<Player>>of(p -> p.onGround = true, p -> p.inOtherFluid = true, p -> p.climbing = true)) {
            state.accept(host.server);
            host.bus.post(new PlayerTickEvent.Pre(host.server));
            host.server.onGround = host.server.inOtherFluid = host.server.climbing = false;
            assertTrue(sendJumps(host));
            assertFalse(sendJumps(host));
        }
        Player other = new Player(host.server.level());
        other.onGround = true;
        play(host, "ga");
        // A tick for another, grounded player must leave this player's state alone, so the press
        // on the next tick still jumps.
        host.bus.post(new PlayerTickEvent.Pre(other));
        host.tick('j');
        assertEquals(0.42, host.server.getDeltaMovement().y);
    }

    @Test
    void cooldownKeepsARearmedJumpBlockedForTenTicks() {
        play(new ExampleHost(), "gaj");
        // Each canTrigger check below is followed by one tickCooldown. Checks 1 to 10 must be
        // false, and the eleventh, after ten decrements, true.
        DoubleJumpHandler.prepare();
        for (int tick = 0; tick < 10; tick++) {
            assertFalse(DoubleJumpHandler.canTrigger());
            DoubleJumpHandler.tickCooldown();
        }
        assertTrue(DoubleJumpHandler.canTrigger());
    }
}
