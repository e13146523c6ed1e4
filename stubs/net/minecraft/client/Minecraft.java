// Stand-in for the client: its level, its player and the integrated server it plays on.
package net.minecraft.client;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public final Level level = new Level(true);
    public net.minecraft.client.player.AbstractClientPlayer player;
    private final MinecraftServer server = new MinecraftServer();

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }
    public MinecraftServer getSingleplayerServer() { return server; }
    public int getFps() { return 60; }
    public void tick() { server.level.tick(); level.tick(); }
}
