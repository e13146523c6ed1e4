/*
 * Cancels Parrot.imitateNearbyMobs before its own body runs whenever the entity passed to it is a
 * live, non-silent ModMob.
 */
package renmevia.animalgarden.owl.mixin;

import renmevia.animalgarden.owl.mob.owl.ModMob;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.animal.parrot.ShoulderRidingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/*
 * This Mixin stops parrots from imitating nearby owls.
 */
@Mixin(Parrot.class)
public abstract class ParrotMixin extends ShoulderRidingEntity {


    protected ParrotMixin(EntityType<? extends ShoulderRidingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The target is a static method, so this handler must itself be static. With any other entity
     * argument, or with a dead or silent ModMob, the method runs unchanged.
     */
    @Inject(at = @At(value = "HEAD"), method="imitateNearbyMobs", cancellable = true)
    private static void imitateNearbyMobs(Level level, Entity entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity.isAlive() && !entity.isSilent() && entity instanceof ModMob) {
            cir.cancel();
        }
    }


}
