// Stand-in: CODEC reads an id through the registry.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Function;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final Function<Object, Optional<EntityType<?>>> CODEC = id -> id instanceof String s
            ? net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getOptional(net.minecraft.resources.Identifier.parse(s)) : Optional.empty();
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }

    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public record Builder<T extends Entity>(EntityFactory<T> factory) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory) { return new Builder<>(factory); }
        public EntityType<T> build() { return new EntityType<>(factory); }
    }
}
