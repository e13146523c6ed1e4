// Stand-in.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class AvatarRenderer<AvatarlikeEntity extends net.minecraft.world.entity.Avatar & net.minecraft.client.entity.ClientAvatarEntity>
        extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel> {
    /**
     * The slim flag is ignored, so every avatar gets the same model.
     */
    public AvatarRenderer(EntityRendererProvider.Context context, boolean slim) { super(context, new PlayerModel(), 0.5F); }

    public AvatarRenderState createRenderState(AvatarlikeEntity avatar, float partialTick) {
        AvatarRenderState state = new AvatarRenderState();
        extractRenderState(avatar, state, partialTick);
        return state;
    }

    public void extractRenderState(AvatarlikeEntity avatar, AvatarRenderState state, float partialTick) { state.ageInTicks = avatar.tickCount + partialTick; }
}
