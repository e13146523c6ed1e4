// Stand-in.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class PartDefinition extends java.util.HashMap<String, PartDefinition> {
    /**
     * Cubes and pose are ignored here, unlike the game.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        put(name, new PartDefinition());
        return get(name);
    }

    ModelPart bake() {
        ModelPart part = new ModelPart();
        forEach((name, child) -> part.put(name, child.bake()));
        return part;
    }
}
