// Stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(), S2C = new PayloadTypeRegistry();
    private final Map<Object, StreamCodec<FriendlyByteBuf, CustomPacketPayload>> codecs = new HashMap<>();
    public final Map<Object, BiConsumer<CustomPacketPayload, Object>> receivers = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return C2S; }
    public static PayloadTypeRegistry playS2C() { return S2C; }
    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec) { codecs.put(type, (StreamCodec<FriendlyByteBuf, CustomPacketPayload>) codec); }

    public CustomPacketPayload send(CustomPacketPayload payload, Object context) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        codecs.get(payload.type()).encode(buffer, payload);
        CustomPacketPayload received = codecs.get(payload.type()).decode(buffer);
        if (context != null) receivers.get(payload.type()).accept(received, context);
        return received;
    }
}
