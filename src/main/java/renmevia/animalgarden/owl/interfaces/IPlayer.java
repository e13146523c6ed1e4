package renmevia.animalgarden.owl.interfaces;

import net.minecraft.nbt.CompoundTag;

// A player's shoulder tags: the server's own on a ServerPlayer, the copy that arrived on a client
public interface IPlayer {
    CompoundTag getShoulderEntityLeft();
    CompoundTag getShoulderEntityRight();
    void setShoulderEntityLeft(CompoundTag entityCompound);
    void setShoulderEntityRight(CompoundTag entityCompound);
}
