/*
 * The server's reply, carrying one shoulder's entity tag, the side and the player's UUID as text,
 * so the client can put the tag on the right player and shoulder. write and the reading
 * constructor must keep the same order of tag, side flag, then string; any other order would
 * misread every field after the first change.
 */
package renmevia.animalgarden.owl.setup.network.fromservertoclient;

import renmevia.animalgarden.owl.Owl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ShoulderCPacket(CompoundTag tag, boolean left, String uuid) implements CustomPacketPayload {
    public static final Type<ShoulderCPacket> TYPE = new Type<>(Identifier.fromNamespaceAndPath(Owl.MODID, "shoulder"));
    public static final StreamCodec<FriendlyByteBuf, ShoulderCPacket> STREAM_CODEC = CustomPacketPayload.codec(ShoulderCPacket::write, ShoulderCPacket::new);

    private ShoulderCPacket(FriendlyByteBuf buf) {
        this(buf.readNbt(), buf.readBoolean(), buf.readUtf());
    }

    private void write(FriendlyByteBuf buf) {
        buf.writeNbt(tag);
        buf.writeBoolean(left);
        buf.writeUtf(uuid);
    }

    @Override
    public Type<ShoulderCPacket> type() {
        return TYPE;
    }
}
