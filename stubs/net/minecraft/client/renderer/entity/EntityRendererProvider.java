// Stand-in.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    record Context(net.minecraft.client.model.geom.EntityModelSet getModelSet) {}
}
