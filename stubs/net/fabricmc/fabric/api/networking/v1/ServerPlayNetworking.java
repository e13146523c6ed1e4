// Stand-in: every connection keeps what it was sent; what is sent to the local player reaches the client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
        PayloadTypeRegistry.playC2S().receivers().put(type, (payload, player) -> handler.accept((T) payload, new Context((ServerPlayer) player)));
    }

    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        player.connection.add(PayloadTypeRegistry.playS2C().send(payload, player.getUUID().equals(client.player.getUUID()) ? client : null));
    }

    public record Context(ServerPlayer player) {}
}
