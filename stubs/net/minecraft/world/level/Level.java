// Stand-in: the server's or the client's world and its players.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final boolean clientSide;
    private final List<Player> players = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }
    public List<Player> players() { return players; }
    public Player getPlayerByUUID(UUID uuid) { return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }
    public void tick() { new ArrayList<>(players).forEach(Player::tick); }
    public void notifyNearbyEntities(net.minecraft.core.BlockPos pos, boolean playing) { players.forEach(p -> p.setRecordPlayingNearby(pos, playing)); }
}
