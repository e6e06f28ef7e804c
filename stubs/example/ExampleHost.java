// Example host: does the loader's part on a physical client, then plays one tick per letter of its argument.
package example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.selreren.double_jump.common.Keybinds;
import net.selreren.double_jump.neoforge.ClientInitNeoForge;
import net.selreren.double_jump.neoforge.DoubleJumpNeoForge;
import net.selreren.double_jump.neoforge.DoubleJumpNetworkingNeoForge;
import net.selreren.double_jump.neoforge.ServerEventsNeoForge;

public final class ExampleHost {
    public final IEventBus bus = BusBuilder.builder().build();
    public final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
    public final LocalPlayer client = new LocalPlayer();
    public final ServerPlayer server = new ServerPlayer(new ServerLevel());

    /** Loads the mod as the loader does, then connects the client and its server player. */
    public ExampleHost() {
        new DoubleJumpNeoForge(bus);
        bus.register(ClientInitNeoForge.class);
        bus.register(DoubleJumpNetworkingNeoForge.class);
        bus.register(ServerEventsNeoForge.class);
        bus.post(new FMLCommonSetupEvent());
        bus.post(keys);
        bus.post(new RegisterPayloadHandlersEvent());
        Minecraft.getInstance().player = client;
        PacketDistributor.serverPlayer = server;
    }

    /** One game tick: g on the ground, a airborne with the key up, j airborne with it down. */
    public void tick(char letter) {
        client.onGround = server.onGround = letter == 'g';
        Keybinds.DOUBLE_JUMP_KEY.setDown(letter == 'j');
        bus.post(new ClientTickEvent.Post());
        bus.post(new PlayerTickEvent.Pre(server));
    }

    public static void main(String[] args) {
        ExampleHost host = new ExampleHost();
        host.server.setDeltaMovement(0.3, -0.5, 0.1);
        host.server.fallDistance = 2;
        for (char letter : (args.length > 0 ? args[0] : "gjjaaj").toCharArray()) {
            host.tick(letter);
            Vec3 motion = host.server.getDeltaMovement();
            System.out.printf("%c motion %.2f %.2f %.2f fall %.1f%n", letter, motion.x, motion.y, motion.z,
                    host.server.fallDistance);
        }
    }
}
