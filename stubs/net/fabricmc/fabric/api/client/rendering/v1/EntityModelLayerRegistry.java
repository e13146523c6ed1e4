// Stand-in.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.model.geom.*;

public class EntityModelLayerRegistry {
    public static void registerModelLayer(ModelLayerLocation location, java.util.function.Supplier<net.minecraft.client.model.geom.builders.LayerDefinition> provider) {
        EntityModelSet.LAYERS.put(location, provider);
    }
}
