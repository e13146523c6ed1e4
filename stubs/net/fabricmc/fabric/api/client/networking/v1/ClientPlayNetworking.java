// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
        PayloadTypeRegistry.playS2C().receivers().put(type, handler);
    }

    public static void send(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        // Runs the server handler at once, unlike Fabric, which sends over the connection.
        PayloadTypeRegistry.playC2S().send(payload, new ServerPlayNetworking.Context((net.minecraft.server.level.ServerPlayer) client.serverLevel.getPlayerByUUID(client.player.getUUID())));
    }

    public record Context(Minecraft client) {}
}
