// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new TreeMap<>();

    public void putString(String key, String value) { tags.put(key, value); }
    public void putInt(String key, int value) { tags.put(key, value); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public boolean isEmpty() { return tags.isEmpty(); }
    public Optional<String> getString(String key) { return Optional.ofNullable((String) tags.get(key)); }
    public int getIntOr(String key, int fallback) { return (int) tags.getOrDefault(key, fallback); }
    public <T> Optional<T> read(String key, java.util.function.Function<Object, Optional<T>> codec) { return codec.apply(tags.get(key)); }
    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.tags.putAll(tags); return copy; }
    public String toString() { return tags.toString(); }
}
