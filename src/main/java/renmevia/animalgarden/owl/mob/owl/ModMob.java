/*
 * A parrot subclass that also keeps an integer colour, writing it under Color when saved and
 * reading it back on load.
 */
package renmevia.animalgarden.owl.mob.owl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.level.Level;

public class ModMob extends Parrot {
    private int color;

    public ModMob(EntityType<? extends Parrot> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("Color", color);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without Color, such as a plain parrot's, loads as colour 0.
        color = tag.getIntOr("Color", 0);
    }
}
