// Stand-in: a part's rotation, visibility and children.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float xRot, yRot, zRot;
    public boolean visible = true;
    private final java.util.Map<String, ModelPart> children;

    public ModelPart(java.util.Map<String, ModelPart> children) { this.children = children; }

    public ModelPart getChild(String name) { return children.get(name); }
}
