// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;

public class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, BiConsumer<T, Context> handler) {
        PayloadTypeRegistry.playS2C().receivers().put(type, (payload, client) -> handler.accept((T) payload, new Context((Minecraft) client)));
    }

    public static void send(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        PayloadTypeRegistry.playC2S().send(payload, client.serverLevel.getPlayerByUUID(client.player.getUUID()));
    }

    public record Context(Minecraft client) {}
}
