// Stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.Optional;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.parrot.Parrot.Variant;

public abstract class Player extends Avatar {
    private final Abilities abilities = new Abilities();
    public final GameProfile gameProfile;
    public boolean spectator;
    public Optional<Variant> shoulderParrotLeft, shoulderParrotRight;

    public Player(net.minecraft.world.level.Level level, GameProfile gameProfile) {
        super(EntityTypes.PLAYER, level);
        this.gameProfile = gameProfile;
        uuid = gameProfile.id();
    }

    /**
     * Spectator state is a plain field here, while the game's players derive it from their game
     * mode.
     */
    public boolean isSpectator() { return spectator; }
    public void tick() { super.tick(); }
    protected void setShoulderParrotLeft(Optional<Variant> variant) { shoulderParrotLeft = variant; }
    protected void setShoulderParrotRight(Optional<Variant> variant) { shoulderParrotRight = variant; }

    protected static Optional<Variant> extractParrotVariant(net.minecraft.nbt.CompoundTag tag) {
        return tag.read("id", EntityType.CODEC).filter(type -> type == EntityTypes.PARROT).map(type -> Variant.values()[tag.getIntOr("Variant", 0)]);
    }
}
