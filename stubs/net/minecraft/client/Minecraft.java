// Stand-in.
package net.minecraft.client;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public final Level level = new Level(true, new java.util.ArrayList<>()), serverLevel = new Level(false, new java.util.ArrayList<>());
    public AbstractClientPlayer player;

    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }
    public void tick() { serverLevel.tick(); level.tick(); }

    /**
     * Unlike PlayerList, this also adds a client copy, and the first player to join becomes the
     * local player.
     */
    public void placeNewPlayer(ServerPlayer serverPlayer) {
        serverPlayer.connection = new net.minecraft.server.network.ServerGamePacketListenerImpl();
        serverLevel.players().add(serverPlayer);
        AbstractClientPlayer copy = new AbstractClientPlayer(level, serverPlayer.gameProfile);
        if (player == null) player = copy;
        level.players().add(copy);
    }
}
