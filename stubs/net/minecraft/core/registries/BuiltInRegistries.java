// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
    public static final net.minecraft.core.Registry<EntityType<?>> ENTITY_TYPE = new net.minecraft.core.Registry<>();
}
