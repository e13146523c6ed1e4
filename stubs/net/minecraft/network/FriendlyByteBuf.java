// Stand-in: the values written, read back in order.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final java.util.Queue<Object> values = new java.util.ArrayDeque<>();

    public void writeBoolean(boolean value) { values.add(value); }
    public boolean readBoolean() { return (Boolean) values.remove(); }
    public void writeUtf(String value) { values.add(value); }
    public String readUtf() { return (String) values.remove(); }
    public void writeNbt(CompoundTag tag) { values.add(tag.copy()); }
    public CompoundTag readNbt() { return (CompoundTag) values.remove(); }
}
