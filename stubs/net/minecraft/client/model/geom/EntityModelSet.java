// Stand-in.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public static final java.util.Map<ModelLayerLocation, java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition>> LAYERS = new java.util.HashMap<>();

    /**
     * An unregistered layer throws NullPointerException here, while Minecraft throws
     * IllegalArgumentException.
     */
    public ModelPart bakeLayer(ModelLayerLocation location) { return LAYERS.get(location).get().bakeRoot(); }
}
