/*
 * Declares the per-side owl shoulder state shared by the player and its render state: presence and
 * dance flags, head-rotate, wink and dance animation states, an integer color and a baby flag for
 * each shoulder. This lets the renderer copy values across through one cast.
 */
package renmevia.animalgarden.owl.interfaces;

import net.minecraft.world.entity.AnimationState;

public interface IOwlOnShoulder {
    boolean getOwlOnLeftShoulder();
    boolean getOwlOnRightShoulder();
    boolean getDanceOnLeftShoulder();
    boolean getDanceOnRightShoulder();
    void setOwlOnRightShoulder(boolean value);
    void setOwlOnLeftShoulder(boolean value);
    void setDanceOnLeftShoulder(boolean value);
    void setDanceOnRightShoulder(boolean value);
    AnimationState getRotateHeadAnimationStateLeft();
    AnimationState getWinkAnimationStateLeft();
    AnimationState getWinkAnimationStateRight();
    AnimationState getRotateHeadAnimationStateRight();
    AnimationState getDanceAnimationStateRight();
    AnimationState getDanceAnimationStateLeft();
    int getLeftOwlcolor();
    void setLeftOwlcolor(int value);
    int getRightOwlcolor();
    void setRightOwlcolor(int value);

    boolean isLeftBaby();
    boolean isRightBaby();
    void setLeftBaby(boolean value);
    void setRightBaby(boolean value);
}
