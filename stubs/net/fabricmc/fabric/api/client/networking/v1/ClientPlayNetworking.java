// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playS2C().receivers.put(type, (payload, client) -> handler.receive((T) payload, new Context((Minecraft) client)));
    }

    public static void send(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        PayloadTypeRegistry.playC2S().send(payload, client.getSingleplayerServer().level.getPlayerByUUID(client.player.getUUID()));
    }

    public interface PlayPayloadHandler<T> { void receive(T payload, Context context); }

    public record Context(Minecraft client) {}
}
