// Stand-in.
package net.minecraft.client.model.player;

public class PlayerModel extends net.minecraft.client.model.EntityModel<net.minecraft.client.renderer.entity.state.AvatarRenderState> {
    /**
     * The root is null here, while Minecraft's constructor takes a baked part.
     */
    public PlayerModel() { super(null); }
}
