// Stand-in.
package net.minecraft.client.renderer.entity.layers;

public abstract class RenderLayer<S, M> {
    /**
     * Drops the renderer, which Minecraft's RenderLayer keeps as its parent.
     */
    public RenderLayer(net.minecraft.client.renderer.entity.RenderLayerParent<S, M> renderer) {}

    public abstract void submit(com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.SubmitNodeCollector collector, int packedLight, S state, float yRot, float xRot);
}
