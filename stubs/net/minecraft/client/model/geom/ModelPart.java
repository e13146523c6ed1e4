// Stand-in.
package net.minecraft.client.model.geom;

public class ModelPart extends java.util.HashMap<String, ModelPart> {
    public float xRot, yRot, zRot;
    public boolean visible = true;

    /**
     * An unknown name gives null here, while the game throws.
     */
    public ModelPart getChild(String name) { return get(name); }
}
