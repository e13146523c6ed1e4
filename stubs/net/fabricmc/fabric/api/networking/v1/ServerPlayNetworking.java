// Stand-in: what is sent to the local player reaches the client; every connection keeps what it was sent.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playC2S().receivers.put(type, (payload, player) -> handler.receive((T) payload, new Context((ServerPlayer) player)));
    }

    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        player.connection.sent.add(PayloadTypeRegistry.playS2C().send(payload, player.getUUID().equals(client.player.getUUID()) ? client : null));
    }

    public interface PlayPayloadHandler<T> { void receive(T payload, Context context); }

    public record Context(ServerPlayer player) {}
}
