// Stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerPlayNetworking {
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
        PayloadTypeRegistry.playC2S().receivers().put(type, handler);
    }

    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        // Unlike Fabric, only the local player's packets get handled, and all of them are kept in
        // connection.
        player.connection.add(PayloadTypeRegistry.playS2C().send(payload, player.getUUID().equals(client.player.getUUID()) ? new ClientPlayNetworking.Context(client) : null));
    }

    public record Context(ServerPlayer player) {}
}
