// Stand-in.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl extends java.util.ArrayList<Object> {}
