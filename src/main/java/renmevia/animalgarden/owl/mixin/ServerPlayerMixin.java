/*
 * Broadcasts shoulder NBT from the server. After vanilla setShoulderEntityLeft or
 * setShoulderEntityRight runs, a ShoulderCPacket carrying the NBT, the side and this player's UUID
 * goes to every player in the same level. If the player has no connection yet, one packet per side
 * is queued, and tick sends it once the connection exists. The IServerPlayer setters write the
 * vanilla fields directly and update the parrot variant, without sending anything.
 */
package renmevia.animalgarden.owl.mixin;

import renmevia.animalgarden.owl.interfaces.IServerPlayer;
import renmevia.animalgarden.owl.setup.network.DelayedPacket;
import renmevia.animalgarden.owl.setup.network.Networking;
import renmevia.animalgarden.owl.setup.network.fromservertoclient.ShoulderCPacket;

import com.mojang.authlib.GameProfile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin extends Player implements IServerPlayer {
    /**
     * Vanilla storage for the shoulder NBT, shadowed so the IServerPlayer setters can assign it
     * without going through the injected methods.
     */
    @Shadow
    private CompoundTag shoulderEntityLeft;
    @Shadow
    private CompoundTag shoulderEntityRight;
    @Shadow
    public ServerGamePacketListenerImpl connection;
    boolean isLeftOwlLoaded = true;
    boolean isRightOwlLoaded = true;
    /**
     * Holds at most one queued packet per side. Only the first change made before a connection
     * exists is kept; later ones are not queued.
     */
    DelayedPacket leftPacket;
    DelayedPacket rightPacket;

    public ServerPlayerMixin(Level level, GameProfile gameProfile) {
        super(level, gameProfile);
    }

    /**
     * Networking
     *
     * When the shoulder NBT changes, send it to every player in the level,
     * or queue it until this player has a connection.
     */

    @Inject(at = @At(value = "TAIL"), method = "setShoulderEntityLeft", cancellable = true)
    public void setShoulderEntityLeft(CompoundTag entityCompound, CallbackInfo ci) {
        if(connection != null) {
            // Recipients include this player itself; players in other levels receive nothing.
            for (Player player : level().players()) {
                Networking.sendToClient(new ShoulderCPacket(entityCompound, true, getStringUUID()), (ServerPlayer)player);
            }
        } else {
            if (leftPacket == null)
                leftPacket = new DelayedPacket(new ShoulderCPacket(entityCompound, true, getStringUUID()), (ServerPlayer) (Object) this);
        }
    }

    @Inject(at = @At(value = "TAIL"), method = "setShoulderEntityRight", cancellable = true)
    public void setShoulderEntityRight(CompoundTag entityCompound, CallbackInfo ci) {
        if(connection != null) {
            for (Player player : level().players()) {
                Networking.sendToClient(new ShoulderCPacket(entityCompound, false, getStringUUID()), (ServerPlayer) player);
            }
        } else {
            if (rightPacket == null)
                rightPacket = new DelayedPacket(new ShoulderCPacket(entityCompound, false, getStringUUID()), (ServerPlayer) (Object) this);
        }
    }



    @Inject(at = @At(value = "TAIL"), method = "tick", cancellable = true)
    public void tick(CallbackInfo ci) {
        // Send the packets that were queued before the connection existed.
        if (connection != null) {
            // Each queued packet is sent to the players in the level at the moment of flushing and
            // then cleared, so it goes out only once.
            if (leftPacket != null) {
                for(Player player : level().players()) {
                    Networking.sendToClient(leftPacket.packet(), (ServerPlayer)player);
                }
                leftPacket = null;
            }

            if (rightPacket != null) {
                for (Player player : level().players()) {
                    Networking.sendToClient(rightPacket.packet(), (ServerPlayer) player);
                }
                rightPacket = null;
            }
        }
    }



    /**
     * The parrot variant is derived from the same NBT that is stored in the vanilla field.
     */
    @Override
    public void setShoulderMobEntityLeft(CompoundTag entityCompound) {
        this.shoulderEntityLeft = entityCompound;
        this.setShoulderParrotLeft(extractParrotVariant(entityCompound));
    }

    @Override
    public void setShoulderMobEntityRight(CompoundTag entityCompound) {
        this.shoulderEntityRight = entityCompound;
        this.setShoulderParrotRight(extractParrotVariant(entityCompound));
    }
}
