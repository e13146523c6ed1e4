// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.player.Player;

public record Level(boolean isClientSide, List<Player> players) {
    public Player getPlayerByUUID(UUID uuid) { return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }
    public void tick() { new ArrayList<>(players).forEach(Player::tick); }
}
