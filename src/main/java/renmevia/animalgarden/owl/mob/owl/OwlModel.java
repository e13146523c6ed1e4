/*
 * Builds and poses the shoulder owl. createBodyLayer defines a body with a head and eyelids below
 * it, which the layer bakes once per side; setupAnim turns that side's dance, head-turn and wink
 * states into elapsed seconds, or -1 when not started, and maps them to body roll, head yaw and
 * eyelid visibility. All three values are set on every call, so one model can serve every player
 * drawn.
 */
package renmevia.animalgarden.owl.mob.owl;

import renmevia.animalgarden.owl.Owl;
import renmevia.animalgarden.owl.interfaces.IOwlOnShoulder;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.AnimationState;

// The owl on one shoulder, posed from that side's animations; its parts are placeholders
public class OwlModel extends EntityModel<AvatarRenderState> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath(Owl.MODID, "owl"), "main");
    /**
     * A turn lasts 2 seconds, 40 ticks at 20 a second; past that the clamp keeps the yaw at sin(π)
     * = 0.
     */
    public static final float ROTATE_HEAD_SECONDS = 2.0F;
    /**
     * The lids show for the first 0.5 seconds of a wink, which is 10 ticks.
     */
    public static final float WINK_SECONDS = 0.5F;
    public final boolean left;

    public OwlModel(ModelPart root, boolean left) {
        super(root);
        this.left = left;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create(), PartPose.ZERO)
                .addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO)
                .addOrReplaceChild("eyelids", CubeListBuilder.create(), PartPose.ZERO);
        return LayerDefinition.create(mesh, 32, 32);
    }

    @Override
    public void setupAnim(AvatarRenderState state) {
        IOwlOnShoulder owl = (IOwlOnShoulder) state;
        float dance = seconds(left ? owl.getDanceAnimationStateLeft() : owl.getDanceAnimationStateRight(), state);
        float turn = seconds(left ? owl.getRotateHeadAnimationStateLeft() : owl.getRotateHeadAnimationStateRight(), state);
        float wink = seconds(left ? owl.getWinkAnimationStateLeft() : owl.getWinkAnimationStateRight(), state);
        ModelPart body = root.getChild("body");
        // Rolls up to 0.25 rad twice a second: at 0.125 s, sin(0.5π) = 1 gives 0.25; an unstarted
        // dance gives exactly 0, which the record test relies on.
        body.zRot = dance < 0 ? 0 : (float) Math.sin(dance * 4 * Math.PI) * 0.25F;
        // The yaw peaks at 1.5 rad at 1 s and is back at 0 by 2 s.
        body.getChild("head").yRot = turn < 0 ? 0 : (float) Math.sin(Math.min(turn / ROTATE_HEAD_SECONDS, 1) * Math.PI) * 1.5F;
        // A wink exactly 0.5 s old already shows open eyes, and -1 hides the lids as well.
        body.getChild("head").getChild("eyelids").visible = wink >= 0 && wink < WINK_SECONDS;
    }

    private static float seconds(AnimationState animationState, AvatarRenderState state) {
        // Milliseconds since the state started, taken at the render state's age, become seconds,
        // and -1 marks a state that has not started.
        return animationState.isStarted() ? animationState.getTimeInMillis(state.ageInTicks) / 1000F : -1;
    }
}
