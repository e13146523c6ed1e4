// Stand-in.
package net.minecraft.client.renderer;

import net.minecraft.client.model.EntityModel;

/**
 * Records each submission in a list and ignores packed light, whereas the game's collector queues
 * draw calls.
 */
public class SubmitNodeCollector extends java.util.ArrayList<SubmitNodeCollector.Submitted> {
    public <S> void submitModel(EntityModel<? super S> model, S state, com.mojang.blaze3d.vertex.PoseStack poseStack, RenderType renderType, int packedLight) {
        model.setupAnim(state);
        add(new Submitted(model, renderType, poseStack.last().clone()));
    }

    public record Submitted(EntityModel<?> model, RenderType renderType, float[] pose) {
        public String toString() { return renderType.texture() + " at " + java.util.Arrays.toString(pose); }
    }
}
