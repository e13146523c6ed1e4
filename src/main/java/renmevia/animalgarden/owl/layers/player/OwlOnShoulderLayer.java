/*
 * Draws the owls sitting on a player's shoulders as an extra layer of the player renderer. For
 * each side whose render state reports an owl, it saves the pose, moves to that shoulder, halves
 * the size for a baby, picks the texture from the colour, submits the model, then restores the
 * pose so later layers see the player's own transform. The render state must implement
 * IOwlOnShoulder, or the cast throws.
 */
package renmevia.animalgarden.owl.layers.player;

import renmevia.animalgarden.owl.Owl;
import renmevia.animalgarden.owl.interfaces.IOwlOnShoulder;
import renmevia.animalgarden.owl.mob.owl.OwlModel;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;

public class OwlOnShoulderLayer extends RenderLayer<AvatarRenderState, PlayerModel> {
    /**
     * Index 0 is the left owl and index 1 the right, so the left one is always submitted first.
     */
    private final OwlModel[] models;

    public OwlOnShoulderLayer(RenderLayerParent<AvatarRenderState, PlayerModel> renderer, EntityModelSet modelSet) {
        super(renderer);
        models = new OwlModel[]{new OwlModel(modelSet.bakeLayer(OwlModel.LAYER), true), new OwlModel(modelSet.bakeLayer(OwlModel.LAYER), false)};
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int packedLight, AvatarRenderState state, float yRot, float xRot) {
        IOwlOnShoulder owl = (IOwlOnShoulder) state;
        for (OwlModel model : models) {
            if (model.left ? owl.getOwlOnLeftShoulder() : owl.getOwlOnRightShoulder()) {
                poseStack.pushPose();
                // The shift comes before the scale, so a baby keeps the full 0.4 and -1.5 offset;
                // in the example test a right baby ends at [-0.4, -1.5, 0.5].
                poseStack.translate(model.left ? 0.4F : -0.4F, -1.5F, 0.0F);
                if (model.left ? owl.isLeftBaby() : owl.isRightBaby())
                    poseStack.scale(0.5F, 0.5F, 0.5F);
                // For example, colour 2 gives owl:textures/entity/owl/owl_2.png.
                Identifier texture = Identifier.fromNamespaceAndPath(Owl.MODID, "textures/entity/owl/owl_" + (model.left ? owl.getLeftOwlcolor() : owl.getRightOwlcolor()) + ".png");
                collector.submitModel(model, state, poseStack, RenderType.entityCutoutNoCull(texture), packedLight);
                poseStack.popPose();
            }
        }
    }
}
