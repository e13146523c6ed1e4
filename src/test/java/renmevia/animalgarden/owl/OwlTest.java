package renmevia.animalgarden.owl;

import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.owl.example.Example.*;

import renmevia.animalgarden.owl.interfaces.*;
import renmevia.animalgarden.owl.mob.owl.OwlModel;
import renmevia.animalgarden.owl.setup.Registrations;
import renmevia.animalgarden.owl.setup.network.fromclienttoserver.ShoulderSPacket;
import renmevia.animalgarden.owl.setup.network.fromservertoclient.ShoulderCPacket;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.SubmitNodeCollector.Submitted;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;

// The mod as the loader stand-in starts it, on the integrated server and its client
class OwlTest {
    Minecraft client;
    ServerPlayer alex;

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Knot.launch();
    }

    @BeforeEach
    void world() {
        client = new Minecraft();
        alex = join(client, "Alex");
    }

    Player onClient(Player player) {
        return client.level.getPlayerByUUID(player.getUUID());
    }

    static CompoundTag tag(String id, String key, int value) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", id);
        tag.putInt(key, value);
        return tag;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            client.tick();
    }

    @Test
    void startRegistersTheOwlPacketsAndModelLayer() {
        assertSame(Registrations.MOB, BuiltInRegistries.ENTITY_TYPE.getOptional(Identifier.parse("owl:owl")).get());
        assertInstanceOf(IOwlOnShoulder.class, alex);
        assertNotNull(PayloadTypeRegistry.playC2S().receivers.get(ShoulderSPacket.TYPE));
        assertNotNull(PayloadTypeRegistry.playS2C().receivers.get(ShoulderCPacket.TYPE));
        assertNotNull(EntityModelSet.LAYERS.get(OwlModel.LAYER));
    }

    @Test
    void parrotsImitateParrotsButNotOwls() {
        assertFalse(Parrot.imitateNearbyMobs(alex.level(), Registrations.MOB.create(alex.level())));
        assertTrue(Parrot.imitateNearbyMobs(alex.level(), EntityTypes.PARROT.create(alex.level())));
    }

    @Test
    void clientAsksEvery40TicksForMissingTagsUntilTheyArrive() {
        ServerPlayer sam = join(client, "Sam");
        onClient(join(client, "Kim")).spectator = true;
        ((IServerPlayer) sam).setShoulderMobEntityLeft(tag("owl:owl", "Color", 1));
        tick(39);
        assertTrue(alex.connection.sent.isEmpty());
        tick(1);
        assertEquals("{Color=1, id=owl:owl}", ((IPlayer) onClient(sam)).getShoulderEntityLeft().toString());
        assertEquals("{}", ((IPlayer) onClient(sam)).getShoulderEntityRight().toString());
        tick(80);
        assertEquals(4, alex.connection.sent.size());
    }

    @Test
    void serverChangesReachEveryPlayerOrWaitForTheConnection() {
        ServerPlayer sam = join(client, "Sam");
        alex.setShoulderEntityLeft(tag("owl:owl", "Color", 2));
        assertEquals(1, sam.connection.sent.size());
        assertEquals("{Color=2, id=owl:owl}", ((IPlayer) onClient(alex)).getShoulderEntityLeft().toString());
        ServerPlayer kim = new ServerPlayer(alex.level(), new GameProfile(UUID.randomUUID(), "Kim"));
        kim.setShoulderEntityRight(tag("owl:owl", "Color", 0));
        kim.setShoulderEntityRight(tag("owl:owl", "Color", 1));
        client.getSingleplayerServer().placeNewPlayer(kim);
        tick(2);
        String sent = "[" + new ShoulderCPacket(tag("owl:owl", "Color", 0), false, kim.getStringUUID()) + "]";
        assertEquals(sent, alex.connection.sent.subList(1, 2).toString());
        assertEquals(sent, kim.connection.sent.toString());
    }

    @Test
    void directPlacementSendsNothingAndSetsTheParrotVariant() {
        ((IServerPlayer) alex).setShoulderMobEntityLeft(tag("minecraft:parrot", "Variant", 2));
        ((IServerPlayer) alex).setShoulderMobEntityRight(tag("owl:owl", "Variant", 2));
        assertEquals("{Variant=2, id=owl:owl}", alex.getShoulderEntityRight().toString());
        assertEquals(Optional.of(Parrot.Variant.GREEN), alex.getShoulderParrotLeft());
        assertEquals(Optional.empty(), alex.getShoulderParrotRight());
        assertTrue(alex.connection.sent.isEmpty());
    }

    @Test
    void recordStartsTheDanceOfOwlSidesOnlyAndMovesTheOwl() {
        land(alex, 1, 0);
        EntityTypes.PARROT.create(alex.level()).setEntityOnShoulder(alex);
        IOwlOnShoulder owl = (IOwlOnShoulder) client.player;
        client.level.notifyNearbyEntities(BlockPos.ZERO, true);
        assertFalse(owl.getDanceAnimationStateRight().isStarted());
        assertEquals(0, draw(onClient(alex)).get(0).model().root().getChild("body").zRot);
        tick(2);
        assertNotEquals(0, draw(onClient(alex)).get(0).model().root().getChild("body").zRot);
        client.level.notifyNearbyEntities(BlockPos.ZERO, false);
        assertFalse(owl.getDanceAnimationStateLeft().isStarted());
    }

    @Test
    void idleAnimationsRunTheirLengthOnOwlSidesOnly() {
        alex.setShoulderEntityLeft(tag("owl:owl", "Color", 0));
        IOwlOnShoulder owl = (IOwlOnShoulder) client.player;
        for (AnimationState state : List.of(owl.getWinkAnimationStateLeft(), owl.getRotateHeadAnimationStateLeft())) {
            int ticks = 0;
            while (state.isStarted())
                tick(1);
            while (!state.isStarted()) {
                assertTrue(ticks++ < 3000);
                tick(1);
                assertFalse(owl.getWinkAnimationStateRight().isStarted() || owl.getRotateHeadAnimationStateRight().isStarted());
            }
            tick(state == owl.getWinkAnimationStateLeft() ? 10 : 40);
            assertTrue(state.isStarted());
            tick(1);
            assertFalse(state.isStarted());
        }
    }

    @Test
    void layerDrawsEachOwlAtItsShoulderInItsColourAndSize() {
        land(alex, 2, 0);
        land(alex, 1, -24000);
        List<Submitted> drawn = draw(onClient(alex));
        assertEquals("owl:textures/entity/owl/owl_2.png", drawn.get(0).renderType().texture().toString());
        assertArrayEquals(new float[]{0.4F, -1.5F, 0, 1, 1, 1}, drawn.get(0).pose());
        assertEquals("owl:textures/entity/owl/owl_1.png", drawn.get(1).renderType().texture().toString());
        assertArrayEquals(new float[]{-0.4F, -1.5F, 0, 0.5F, 0.5F, 0.5F}, drawn.get(1).pose());
        ServerPlayer sam = join(client, "Sam");
        EntityTypes.PARROT.create(alex.level()).setEntityOnShoulder(sam);
        tick(40);
        assertTrue(draw(onClient(sam)).isEmpty());
    }
}
