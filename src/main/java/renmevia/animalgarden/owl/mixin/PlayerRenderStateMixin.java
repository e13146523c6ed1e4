/*
 * Adds owl shoulder fields to AvatarRenderState so each rendered frame carries its own snapshot.
 * Per side, it holds whether an owl is shown, dance flags, head-rotate, wink and dance animation
 * states, a color and a baby flag. PlayerRendererMixin fills these after vanilla extraction, and
 * they are read while rendering.
 */
package renmevia.animalgarden.owl.mixin;

import renmevia.animalgarden.owl.interfaces.IOwlOnShoulder;

import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.AnimationState;

import org.spongepowered.asm.mixin.Mixin;

// Mixin to render the owl on Players
@Mixin(AvatarRenderState.class)
public class PlayerRenderStateMixin extends HumanoidRenderState implements IOwlOnShoulder {

    /**
     * Both flags default to false, so a state with no shoulder data draws no owl. For player
     * entities the renderer mixin rewrites both flags on every extraction.
     */
    boolean owlOnLeftShoulder = false;
    boolean owlOnRightShoulder = false;
    private boolean danceOnLeftShoulder = false;
    private boolean danceOnRightShoulder = false;
    /**
     * These final instances live as long as the render state and are overwritten with copyFrom on
     * each extraction rather than replaced, which is why they have no setters.
     */
    public final AnimationState rotateHeadAnimationStateLeft = new AnimationState();
    public final AnimationState winkAnimationStateLeft = new AnimationState();
    public final AnimationState rotateHeadAnimationStateRight = new AnimationState();
    public final AnimationState winkAnimationStateRight = new AnimationState();
    public final AnimationState danceAnimationStateRight = new AnimationState();
    public final AnimationState danceAnimationStateLeft = new AnimationState();
    /**
     * Written only when the shoulder NBT has a Color entry, so a missing entry leaves the value
     * already held, or 0 if it was never set.
     */
    public int leftOwlColor;
    public int rightOwlColor;
    /**
     * True when the shoulder NBT's Age is negative; like the colors, left unchanged when Age is
     * absent.
     */
    public boolean isLeftBaby = false;
    public boolean isRightBaby = false;

    @Override
    public boolean getOwlOnLeftShoulder() {
        return owlOnLeftShoulder;
    }

    @Override
    public boolean getOwlOnRightShoulder() {
        return owlOnRightShoulder;
    }

    @Override
    public void setOwlOnLeftShoulder(boolean value) {
        owlOnLeftShoulder = value;
    }

    @Override
    public void setOwlOnRightShoulder(boolean value) {
        owlOnRightShoulder = value;
    }

    @Override
    public AnimationState getRotateHeadAnimationStateLeft() {
        return rotateHeadAnimationStateLeft;
    }

    @Override
    public AnimationState getWinkAnimationStateLeft() {return winkAnimationStateLeft;}

    @Override
    public AnimationState getRotateHeadAnimationStateRight() {return rotateHeadAnimationStateRight;}

    @Override
    public AnimationState getWinkAnimationStateRight() {return winkAnimationStateRight;}

    @Override
    public void setDanceOnLeftShoulder(boolean value) {
        this.danceOnLeftShoulder = value;
    }

    @Override
    public AnimationState getDanceAnimationStateRight() {
        return danceAnimationStateRight;
    }

    @Override
    public boolean getDanceOnLeftShoulder() {
        return danceOnLeftShoulder;
    }

    @Override
    public boolean getDanceOnRightShoulder() {
        return danceOnRightShoulder;
    }

    @Override
    public void setDanceOnRightShoulder(boolean value) {
        this.danceOnRightShoulder = value;
    }

    @Override
    public AnimationState getDanceAnimationStateLeft() {return danceAnimationStateLeft;}

    @Override
    public int getLeftOwlcolor() {
        return leftOwlColor;
    }

    @Override
    public void setLeftOwlcolor(int value) {
        leftOwlColor = value;
    }

    @Override
    public int getRightOwlcolor() {
        return rightOwlColor;
    }

    @Override
    public void setRightOwlcolor(int value) {
        rightOwlColor = value;
    }

    @Override
    public boolean isLeftBaby() {
        return isLeftBaby;
    }

    @Override
    public boolean isRightBaby() {
        return isRightBaby;
    }

    @Override
    public void setLeftBaby(boolean value) {
        isLeftBaby = value;
    }

    @Override
    public void setRightBaby(boolean value) {
        isRightBaby = value;
    }
}
