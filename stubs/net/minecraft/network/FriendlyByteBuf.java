// Stand-in.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;

/**
 * Holds Java objects in write order instead of encoded bytes.
 */
public class FriendlyByteBuf extends java.util.ArrayDeque<Object> {
    public void writeBoolean(boolean value) { add(value); }
    public boolean readBoolean() { return (Boolean) remove(); }
    public void writeUtf(String value) { add(value); }
    public String readUtf() { return (String) remove(); }
    public void writeNbt(CompoundTag tag) { add(tag.copy()); }
    public CompoundTag readNbt() { return (CompoundTag) remove(); }
}
