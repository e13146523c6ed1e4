// Stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

@SuppressWarnings({"rawtypes", "unchecked"})
public record PayloadTypeRegistry(Map<Object, StreamCodec> codecs, Map<Object, BiConsumer> receivers) {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(new HashMap<>(), new HashMap<>()), S2C = new PayloadTypeRegistry(new HashMap<>(), new HashMap<>());

    public static PayloadTypeRegistry playC2S() { return C2S; }
    public static PayloadTypeRegistry playS2C() { return S2C; }
    public void register(Object type, StreamCodec codec) { codecs.put(type, codec); }

    // Not in Fabric: round-trips the payload through its codec, then handles it only when given a
    // context.
    public Object send(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload, Object context) {
        StreamCodec codec = codecs.get(payload.type());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        codec.encode(buffer, payload);
        Object received = codec.decode(buffer);
        if (context != null) receivers.get(payload.type()).accept(received, context);
        return received;
    }
}
