package renmevia.animalgarden.owl.setup.network;

import renmevia.animalgarden.owl.setup.network.fromclienttoserver.ShoulderSPacket;
import renmevia.animalgarden.owl.setup.network.fromservertoclient.ShoulderCPacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class Networking {
    public static void register() {
        PayloadTypeRegistry.playC2S().register(ShoulderSPacket.TYPE, ShoulderSPacket.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(ShoulderCPacket.TYPE, ShoulderCPacket.STREAM_CODEC);
        ServerPlayNetworking.registerGlobalReceiver(ShoulderSPacket.TYPE, ShoulderSPacket::receive);
    }

    public static void sendToServer(CustomPacketPayload payload) {
        ClientPlayNetworking.send(payload);
    }

    public static void sendToClient(CustomPacketPayload payload, ServerPlayer player) {
        ServerPlayNetworking.send(player, payload);
    }
}
