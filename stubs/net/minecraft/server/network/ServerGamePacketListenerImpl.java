// Stand-in.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
    public final java.util.List<Object> sent = new java.util.ArrayList<>();
}
