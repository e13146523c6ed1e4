// Stand-in.
package net.minecraft.world.entity.animal.parrot;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Parrot extends ShoulderRidingEntity {
    public Parrot(EntityType<? extends Parrot> type, Level level) { super(type, level); }

    /**
     * Skips the random chance and nearby-mob search that the game's version uses.
     */
    public static boolean imitateNearbyMobs(Level level, Entity entity) { return entity.isAlive() && !entity.isSilent(); }

    public enum Variant { RED_BLUE, BLUE, GREEN, YELLOW_BLUE, GRAY }
}
