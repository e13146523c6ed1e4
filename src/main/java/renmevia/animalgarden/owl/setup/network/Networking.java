/*
 * Moves shoulder tags from the server to a client. register, run by the common entrypoint,
 * registers both payload codecs and the server handler, which finds the named player by UUID in
 * the asker's level and replies only to the asker with that side's tag. registerClient adds the
 * client handler, which writes a received tag onto the matching player in the client level. A
 * payload type must be registered before it is sent or received.
 */
package renmevia.animalgarden.owl.setup.network;

import renmevia.animalgarden.owl.interfaces.IPlayer;
import renmevia.animalgarden.owl.setup.network.fromclienttoserver.ShoulderSPacket;
import renmevia.animalgarden.owl.setup.network.fromservertoclient.ShoulderCPacket;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class Networking {
    // The server answers with that side's tag of the named player
    public static void register() {
        PayloadTypeRegistry.playC2S().register(ShoulderSPacket.TYPE, ShoulderSPacket.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(ShoulderCPacket.TYPE, ShoulderCPacket.STREAM_CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ShoulderSPacket.TYPE, (packet, context) -> {
            // The uuid has to be a valid UUID string, since UUID.fromString throws on anything
            // else.
            IPlayer player = (IPlayer) context.player().level().getPlayerByUUID(UUID.fromString(packet.uuid()));
            // Side and uuid are echoed back so the client handler can pick the same player and
            // shoulder.
            sendToClient(new ShoulderCPacket(packet.left() ? player.getShoulderEntityLeft() : player.getShoulderEntityRight(), packet.left(), packet.uuid()), context.player());
        });
    }

    // The client keeps it on its copy of that player
    public static void registerClient() {
        ClientPlayNetworking.registerGlobalReceiver(ShoulderCPacket.TYPE, (packet, context) -> {
            IPlayer player = (IPlayer) context.client().level.getPlayerByUUID(UUID.fromString(packet.uuid()));
            if (packet.left())
                player.setShoulderEntityLeft(packet.tag());
            else
                player.setShoulderEntityRight(packet.tag());
        });
    }

    public static void sendToServer(CustomPacketPayload payload) {
        ClientPlayNetworking.send(payload);
    }

    public static void sendToClient(CustomPacketPayload payload, ServerPlayer player) {
        ServerPlayNetworking.send(player, payload);
    }
}
