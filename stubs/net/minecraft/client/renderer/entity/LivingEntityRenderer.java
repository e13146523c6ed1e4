// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.RenderLayer;

public abstract class LivingEntityRenderer<T, S, M> implements RenderLayerParent<S, M> {
    private final java.util.List<RenderLayer<S, M>> layers = new java.util.ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {}

    public final boolean addLayer(RenderLayer<S, M> layer) { return layers.add(layer); }

    public void submit(S state, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.SubmitNodeCollector collector) {
        // Layers get fixed full-bright light and zero angles here, and the body model is never
        // submitted, unlike the game's renderer.
        layers.forEach(layer -> layer.submit(poseStack, collector, 0xF000F0, state, 0, 0));
    }
}
