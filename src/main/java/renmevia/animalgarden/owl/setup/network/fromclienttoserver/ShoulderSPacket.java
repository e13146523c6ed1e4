package renmevia.animalgarden.owl.setup.network.fromclienttoserver;

import renmevia.animalgarden.owl.Owl;
import renmevia.animalgarden.owl.interfaces.IPlayer;
import renmevia.animalgarden.owl.setup.network.Networking;
import renmevia.animalgarden.owl.setup.network.fromservertoclient.ShoulderCPacket;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

// A client asks for one side's shoulder tag of the player with this uuid; the answer goes to the asking player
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

    public static void receive(ShoulderSPacket packet, ServerPlayNetworking.Context context) {
        IPlayer player = (IPlayer) context.player().level().getPlayerByUUID(UUID.fromString(packet.uuid()));
        Networking.sendToClient(new ShoulderCPacket(packet.left() ? player.getShoulderEntityLeft() : player.getShoulderEntityRight(), packet.left(), packet.uuid()), context.player());
    }
}
