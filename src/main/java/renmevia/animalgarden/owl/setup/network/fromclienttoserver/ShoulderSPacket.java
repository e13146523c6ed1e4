/*
 * A client's request for one shoulder tag of a player, carrying the side and the player's UUID as
 * text. The stream codec encodes with write and decodes with the private buffer constructor, so
 * both must keep the same order: side flag first, then the string.
 */
package renmevia.animalgarden.owl.setup.network.fromclienttoserver;

import renmevia.animalgarden.owl.Owl;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ShoulderSPacket(boolean left, String uuid) implements CustomPacketPayload {
    public static final Type<ShoulderSPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath(Owl.MODID, "shoulder_request"));
    public static final StreamCodec<FriendlyByteBuf, ShoulderSPacket> STREAM_CODEC = CustomPacketPayload.codec(ShoulderSPacket::write, ShoulderSPacket::new);

    private ShoulderSPacket(FriendlyByteBuf buf) {
        this(buf.readBoolean(), buf.readUtf());
    }

    private void write(FriendlyByteBuf buf) {
        buf.writeBoolean(left);
        buf.writeUtf(uuid);
    }

    @Override
    public Type<ShoulderSPacket> type() {
        return TYPE;
    }
}
