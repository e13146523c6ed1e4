// Stand-in.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.*;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory) {
    /**
     * Non-String input gives an empty Optional here, not a codec decode error.
     */
    public static final Function<Object, Optional<EntityType<?>>> CODEC = id -> id instanceof String s
            ? net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getOptional(net.minecraft.resources.Identifier.parse(s)) : Optional.empty();

    public T create(Level level) { return factory.apply(this, level); }
}
