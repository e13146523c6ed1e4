/*
 * Getters and setters for the entity tags of whatever sits on a player's left and right shoulders.
 */
package renmevia.animalgarden.owl.interfaces;

import net.minecraft.nbt.CompoundTag;

public interface IPlayer {
    CompoundTag getShoulderEntityLeft();
    CompoundTag getShoulderEntityRight();
    void setShoulderEntityLeft(CompoundTag entityCompound);
    void setShoulderEntityRight(CompoundTag entityCompound);
}
