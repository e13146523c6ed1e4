/*
 * Runs server and client in one process. Each test joins Alex first, so Alex's client copy is the
 * local player, then ticks both levels and checks three things: what each server player's
 * connection recorded, the tags on client copies, and what the player renderer submits. Only
 * packets addressed to Alex run the client handler, so other players' client copies change only
 * through packets sent to Alex.
 */
package renmevia.animalgarden.owl;

import static org.junit.jupiter.api.Assertions.*;

import renmevia.animalgarden.owl.interfaces.*;
import renmevia.animalgarden.owl.mob.owl.*;
import renmevia.animalgarden.owl.setup.Registrations;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider.Context;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class OwlTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh client, and
     * constructing it also sets the instance the networking calls look up.
     */
    Minecraft client = new Minecraft();
    /**
     * Alex joins before anyone else, so placeNewPlayer makes Alex's copy client.player.
     */
    ServerPlayer alex = join("Alex");

    /**
     * Creates a server player without joining it, so it has no connection until placeNewPlayer
     * sets one.
     */
    ServerPlayer player(String name) {
        return new ServerPlayer(client.serverLevel, new GameProfile(UUID.randomUUID(), name));
    }

    ServerPlayer join(String name) {
        ServerPlayer player = player(name);
        client.placeNewPlayer(player);
        return player;
    }

    /**
     * Age -24000 gives a baby and 0 an adult; a player's first owl lands on the left and the next
     * on the right, as the example test's positions show.
     */
    static void land(ServerPlayer player, int color, int age) {
        CompoundTag saved = tag("owl:owl", "Color", color);
        saved.putInt("Age", age);
        ModMob owl = Registrations.MOB.create(player.level());
        owl.load(saved);
        owl.setEntityOnShoulder(player);
    }

    /**
     * Renders one frame of the given player's client copy and returns the collector holding the
     * submitted models in order.
     */
    static SubmitNodeCollector draw(Player player) {
        AvatarRenderer<AbstractClientPlayer> renderer = new AvatarRenderer<>(new Context(new EntityModelSet()), false);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(renderer.createRenderState((AbstractClientPlayer) player, 0), new PoseStack(), collector);
        return collector;
    }

    static CompoundTag tag(String id, String key, int value) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", id);
        tag.putInt(key, value);
        return tag;
    }

    IPlayer onClient(Player player) {
        return (IPlayer) client.level.getPlayerByUUID(player.getUUID());
    }

    /**
     * Each tick runs the server level first, then the client level.
     */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            client.tick();
    }

    /**
     * Requires the id owl:owl to resolve to the registered type, and a server player to be usable
     * as IOwlOnShoulder.
     */
    @Test
    void startRegistersTheOwlAndAppliesTheMixins() {
        assertSame(Registrations.MOB, EntityType.CODEC.apply("owl:owl").get());
        assertInstanceOf(IOwlOnShoulder.class, alex);
    }

    @Test
    void parrotsImitateParrotsButNotOwls() {
        assertFalse(Parrot.imitateNearbyMobs(client.serverLevel, Registrations.MOB.create(client.serverLevel)));
        assertTrue(Parrot.imitateNearbyMobs(client.serverLevel, EntityTypes.PARROT.create(client.serverLevel)));
    }

    /**
     * Sam's tag is set without a packet; nothing reaches Alex for 39 ticks, the 40th tick brings
     * the tag to Sam's client copy, and 120 more ticks add no packet.
     */
    @Test
    void clientAsksEvery40TicksForMissingTagsUntilTheyArrive() {
        ServerPlayer sam = join("Sam");
        ((Player) onClient(join("Kim"))).spectator = true;
        ((IServerPlayer) sam).setShoulderMobEntityLeft(tag("owl:owl", "Color", 1));
        tick(39);
        assertTrue(alex.connection.isEmpty());
        tick(1);
        assertEquals("{Color=1, id=owl:owl} {} 4", onClient(sam).getShoulderEntityLeft() + " " + onClient(sam).getShoulderEntityRight() + " " + alex.connection.size());
        tick(120);
        assertEquals(4, alex.connection.size());
    }

    /**
     * Kim's right shoulder changes twice while Kim has no connection; after joining and two ticks,
     * Kim has received one packet.
     */
    @Test
    void serverChangesReachEveryPlayerOrWaitForTheConnection() {
        ServerPlayer sam = join("Sam"), kim = player("Kim");
        alex.setShoulderEntityLeft(tag("owl:owl", "Color", 2));
        kim.setShoulderEntityRight(tag("owl:owl", "Color", 0));
        kim.setShoulderEntityRight(tag("owl:owl", "Color", 1));
        client.placeNewPlayer(kim);
        tick(2);
        assertEquals(List.of(2, 2, 1), List.of(alex.connection.size(), sam.connection.size(), kim.connection.size()));
        assertEquals("{Color=2, id=owl:owl} {Color=0, id=owl:owl}", onClient(alex).getShoulderEntityLeft() + " " + onClient(kim).getShoulderEntityRight());
    }

    /**
     * Placing through IServerPlayer must record no packet, and Variant 2 on a minecraft:parrot tag
     * must become GREEN on the left shoulder.
     */
    @Test
    void directPlacementSendsNothingAndSetsTheParrotVariant() {
        ((IServerPlayer) alex).setShoulderMobEntityLeft(tag("minecraft:parrot", "Variant", 2));
        ((IServerPlayer) alex).setShoulderMobEntityRight(tag("owl:owl", "Variant", 2));
        assertEquals("{Variant=2, id=owl:owl} Optional[GREEN] Optional.empty []", alex.getShoulderEntityRight() + " " + alex.shoulderParrotLeft + " " + alex.shoulderParrotRight + " " + alex.connection);
    }

    /**
     * Owl on the left and parrot on the right, so the first submitted model is the owl; zRot must
     * be nonzero two ticks after the record starts and exactly 0 once it stops.
     */
    @Test
    void recordStartsTheDanceOfOwlSidesOnlyAndMovesTheOwl() {
        land(alex, 1, 0);
        EntityTypes.PARROT.create(client.serverLevel).setEntityOnShoulder(alex);
        BlockPos jukebox = new BlockPos(0, 64, 0);
        client.player.setRecordPlayingNearby(jukebox, true);
        assertFalse(((IOwlOnShoulder) client.player).getDanceAnimationStateRight().isStarted());
        tick(2);
        assertNotEquals(0, draw(client.player).get(0).model().root().getChild("body").zRot);
        client.player.setRecordPlayingNearby(jukebox, false);
        assertEquals(0, draw(client.player).get(0).model().root().getChild("body").zRot);
    }

    /**
     * For the left wink and then the left head turn, it waits out any running cycle and up to 3000
     * ticks for the next start, checking that the empty right side never starts; 10 and 40 ticks
     * equal WINK_SECONDS and ROTATE_HEAD_SECONDS at 20 ticks a second.
     */
    @Test
    void idleAnimationsRunTheirLengthOnOwlSidesOnly() {
        alex.setShoulderEntityLeft(tag("owl:owl", "Color", 0));
        IOwlOnShoulder owl = (IOwlOnShoulder) client.player;
        for (AnimationState state : List.of(owl.getWinkAnimationStateLeft(), owl.getRotateHeadAnimationStateLeft())) {
            int ticks = 0;
            while (state.isStarted())
                tick(1);
            while (!state.isStarted() && ticks++ < 3000) {
                tick(1);
                assertFalse(owl.getWinkAnimationStateRight().isStarted() || owl.getRotateHeadAnimationStateRight().isStarted());
            }
            // The animation is still running after its full length and must stop one tick later.
            tick(state == owl.getWinkAnimationStateLeft() ? 10 : 40);
            assertTrue(state.isStarted());
            tick(1);
            assertFalse(state.isStarted());
        }
    }

    // Also the example that the README starts
    @Test
    void exampleDrawsEachOwlAtItsShoulderInItsColourAndSize() {
        land(alex, 2, 0);
        // The second owl goes on the right and, at age -24000, is a baby drawn at half scale.
        land(alex, 1, -24000);
        EntityTypes.PARROT.create(client.serverLevel).setEntityOnShoulder(join("Sam"));
        // Goes past tick 40, the point by which the earlier test expects tags to have reached the
        // client.
        tick(60);
        client.player.setRecordPlayingNearby(new BlockPos(0, 64, 0), true);
        String drawn = "";
        for (Player player : client.level.players()) {
            SubmitNodeCollector frame = draw(player);
            System.out.println(player.gameProfile.name() + " holds " + ((IPlayer) player).getShoulderEntityLeft() + " and " + ((IPlayer) player).getShoulderEntityRight() + ", drawn " + frame);
            drawn += frame;
        }
        // Alex's frame holds the left adult and then the right baby, while Sam, who carries only a
        // vanilla parrot, gives an empty frame.
        assertEquals("[owl:textures/entity/owl/owl_2.png at [0.4, -1.5, 1.0], owl:textures/entity/owl/owl_1.png at [-0.4, -1.5, 0.5]][]", drawn);
    }
}
