// Stand-in.
package net.minecraft.nbt;

import java.util.Optional;

public class CompoundTag extends java.util.TreeMap<String, Object> {
    public void putString(String key, String value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public boolean contains(String key) { return containsKey(key); }
    /**
     * A value of another type throws ClassCastException here, while the game's getters return
     * empty or the fallback.
     */
    public Optional<String> getString(String key) { return Optional.ofNullable((String) get(key)); }
    public int getIntOr(String key, int fallback) { return (int) getOrDefault(key, fallback); }
    public <T> Optional<T> read(String key, java.util.function.Function<Object, Optional<T>> codec) { return codec.apply(get(key)); }
    public CompoundTag copy() { return (CompoundTag) clone(); }
}
