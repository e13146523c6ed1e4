// Stand-in for the integrated server: one level; a player who joins is shown to the client.
package net.minecraft.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    public final net.minecraft.world.level.Level level = new net.minecraft.world.level.Level(false);

    public void placeNewPlayer(ServerPlayer player) {
        player.connection = new net.minecraft.server.network.ServerGamePacketListenerImpl();
        level.players().add(player);
        Minecraft client = Minecraft.getInstance();
        AbstractClientPlayer copy = new AbstractClientPlayer(client.level, player.getGameProfile());
        if (client.player == null) client.player = copy;
        client.level.players().add(copy);
    }
}
