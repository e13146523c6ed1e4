// Stand-in.
package net.minecraft.client.model.geom;

/**
 * Unlike Minecraft's PartPose, this one holds no offset or rotation.
 */
public record PartPose() {
    public static final PartPose ZERO = new PartPose();
}
