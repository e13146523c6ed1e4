// Stand-in.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public class Registry<T> extends java.util.HashMap<Identifier, T> {
    /**
     * Registering an existing id silently overwrites it here, while the game's registries reject
     * duplicate keys.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.put(id, value); return value; }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(get(id)); }
    public Identifier getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
