/*
 * Server-side setters that put a mob's tag straight onto a player's left or right shoulder.
 */
package renmevia.animalgarden.owl.interfaces;

import net.minecraft.nbt.CompoundTag;

public interface IServerPlayer {
    void setShoulderMobEntityLeft(CompoundTag entityCompound);
    void setShoulderMobEntityRight(CompoundTag entityCompound);
}
