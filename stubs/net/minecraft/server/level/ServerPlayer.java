// Stand-in.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    private CompoundTag shoulderEntityLeft = new CompoundTag(), shoulderEntityRight = new CompoundTag();
    public net.minecraft.server.network.ServerGamePacketListenerImpl connection;

    public ServerPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile gameProfile) { super(level, gameProfile); }

    public void tick() { super.tick(); }
    public CompoundTag getShoulderEntityLeft() { return shoulderEntityLeft; }
    public CompoundTag getShoulderEntityRight() { return shoulderEntityRight; }
    public void setShoulderEntityLeft(CompoundTag tag) { shoulderEntityLeft = tag; setShoulderParrotLeft(extractParrotVariant(tag)); }
    public void setShoulderEntityRight(CompoundTag tag) { shoulderEntityRight = tag; setShoulderParrotRight(extractParrotVariant(tag)); }

    /**
     * When both shoulders are full this overwrites the right one, while the game's version refuses
     * and returns false.
     */
    public void setEntityOnShoulder(CompoundTag tag) { if (shoulderEntityLeft.isEmpty()) setShoulderEntityLeft(tag); else setShoulderEntityRight(tag); }
}
