// Stand-in.
package net.minecraft.world.entity.animal.parrot;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;

public abstract class ShoulderRidingEntity extends LivingEntity {
    private int age;

    protected ShoulderRidingEntity(EntityType<? extends ShoulderRidingEntity> type, net.minecraft.world.level.Level level) { super(type, level); }

    protected void addAdditionalSaveData(CompoundTag tag) { tag.putInt("Age", age); }
    protected void readAdditionalSaveData(CompoundTag tag) { age = tag.getIntOr("Age", 0); }

    /**
     * Saves only id and Age and leaves the parrot in the world, unlike the game, which saves full
     * data and removes it.
     */
    public void setEntityOnShoulder(net.minecraft.server.level.ServerPlayer player) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(getType()).toString());
        addAdditionalSaveData(tag);
        player.setEntityOnShoulder(tag);
    }
}
