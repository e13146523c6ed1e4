// Stand-in.
package com.mojang.blaze3d.vertex;

/**
 * Tracks only x, y and one uniform scale, unlike the game's full matrices.
 */
public class PoseStack extends java.util.ArrayDeque<float[]> {
    public PoseStack() { push(new float[]{0, 0, 1}); }

    public void pushPose() { push(last().clone()); }
    public void popPose() { pop(); }
    public float[] last() { return peek(); }
    public void translate(float x, float y, float z) { last()[0] += x * last()[2]; last()[1] += y * last()[2]; }
    public void scale(float x, float y, float z) { last()[2] *= x; }
}
