// Stand-in for the game.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

/**
 * One matrix only, without the game's push, pop and separate normal matrix.
 */
public class PoseStack {
    private final Matrix4f pose = new Matrix4f();

    public Matrix4f pose() {
        return pose;
    }
}
