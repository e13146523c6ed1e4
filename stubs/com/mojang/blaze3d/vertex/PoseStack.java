// Stand-in.
package com.mojang.blaze3d.vertex;

public class PoseStack extends java.util.ArrayDeque<float[]> {
    public PoseStack() { push(new float[]{0, 0, 0, 1}); }

    public void pushPose() { push(last().clone()); }
    public void popPose() { pop(); }
    public float[] last() { return peek(); }
    public void translate(float x, float y, float z) { float[] p = last(); p[0] += x * p[3]; p[1] += y * p[3]; p[2] += z * p[3]; }
    public void scale(float x, float y, float z) { last()[3] *= x; }
}
