// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.parrot.Parrot;

public class EntityTypes {
    /**
     * PLAYER has no factory, so create throws here, while the game's player type returns null.
     */
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = register("minecraft:player", new EntityType<>(null));
    public static final EntityType<Parrot> PARROT = register("minecraft:parrot", new EntityType<>(Parrot::new));

    private static <T extends Entity> EntityType<T> register(String id, EntityType<T> type) {
        return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE, net.minecraft.resources.Identifier.parse(id), type);
    }
}
