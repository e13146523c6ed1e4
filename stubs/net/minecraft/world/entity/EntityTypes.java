// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.parrot.Parrot;

public class EntityTypes {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = register("player", null);
    public static final EntityType<Parrot> PARROT = register("parrot", Parrot::new);

    private static <T extends Entity> EntityType<T> register(String name, EntityType.EntityFactory<T> factory) {
        return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE,
                net.minecraft.resources.Identifier.parse(name), EntityType.Builder.of(factory).build());
    }
}
