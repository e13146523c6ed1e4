// Stand-in.
package net.minecraft.client.model;

public abstract class EntityModel<S> {
    protected final net.minecraft.client.model.geom.ModelPart root;

    protected EntityModel(net.minecraft.client.model.geom.ModelPart root) { this.root = root; }

    public net.minecraft.client.model.geom.ModelPart root() { return root; }
    /**
     * Empty here, whereas Minecraft's setupAnim first resets the model's pose.
     */
    public void setupAnim(S state) {}
}
