package renmevia.animalgarden.owl.example;

import renmevia.animalgarden.owl.interfaces.IPlayer;
import renmevia.animalgarden.owl.mob.owl.ModMob;
import renmevia.animalgarden.owl.setup.Registrations;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

// The host's part: starts the mod, joins two players, lands owls, ticks, plays a record, and draws the players
public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        Knot.launch();
        Minecraft client = new Minecraft();
        ServerPlayer alex = join(client, "Alex");
        join(client, "Sam");
        land(alex, 2, 0);
        land(alex, 1, -24000);
        for (int tick = 0; tick < 60; tick++)
            client.tick();
        client.level.notifyNearbyEntities(BlockPos.ZERO, true);
        client.tick();
        for (Player player : client.level.players()) {
            System.out.println(player.getGameProfile().name() + " holds " + ((IPlayer) player).getShoulderEntityLeft() + " and " + ((IPlayer) player).getShoulderEntityRight());
            for (SubmitNodeCollector.Submitted drawn : draw(player))
                System.out.println("  drawn " + drawn.renderType().texture() + " at " + Arrays.toString(drawn.pose()) + ", swaying " + drawn.model().root().getChild("body").zRot);
        }
    }

    public static ServerPlayer join(Minecraft client, String name) {
        ServerPlayer player = new ServerPlayer(client.getSingleplayerServer().level, new GameProfile(UUID.randomUUID(), name));
        client.getSingleplayerServer().placeNewPlayer(player);
        return player;
    }

    // An owl of that colour and age, as saved, lands on the player through the host's path
    public static void land(ServerPlayer player, int color, int age) {
        CompoundTag saved = new CompoundTag();
        saved.putInt("Color", color);
        saved.putInt("Age", age);
        ModMob owl = Registrations.MOB.create(player.level());
        owl.load(saved);
        owl.setEntityOnShoulder(player);
    }

    // Draws a client's player as a frame does
    public static List<SubmitNodeCollector.Submitted> draw(Player player) {
        AvatarRenderer<AbstractClientPlayer> renderer = new AvatarRenderer<>(new EntityRendererProvider.Context(new EntityModelSet()), false);
        AvatarRenderState state = renderer.createRenderState();
        renderer.extractRenderState((AbstractClientPlayer) player, state, 0);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector);
        return collector.submitted;
    }
}
