// Stand-in.
package net.minecraft.client.player;

public class AbstractClientPlayer extends net.minecraft.world.entity.player.Player implements net.minecraft.client.entity.ClientAvatarEntity {
    public AbstractClientPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile gameProfile) { super(level, gameProfile); }
}
