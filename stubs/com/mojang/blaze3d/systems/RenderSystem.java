// Stand-in for the game's RenderSystem: it keeps the projection and the shader colour, and presents
// each frame, with the mixins' hook at the head of flipFrame.
package com.mojang.blaze3d.systems;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_10142;
import net.minecraft.class_10366;
import net.minecraft.class_286;
import net.minecraft.class_289;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

public final class RenderSystem {
    private static final class_289 TESSELATOR = new class_289();
    private static Matrix4f projection = new Matrix4f();
    private static float[] shaderColor = {1, 1, 1, 1};

    private RenderSystem() {
    }

    public static class_289 renderThreadTesselator() {
        return TESSELATOR;
    }

    public static void setShader(class_10142 program) {
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor = new float[]{r, g, b, a};
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    public static void setProjectionMatrix(Matrix4f matrix, class_10366 type) {
        projection = new Matrix4f(matrix);
    }

    public static Matrix4f getProjectionMatrix() {
        return projection;
    }

    public static void flipFrame(long window) {
        Launcher.hook(RenderSystem.class, "flipFrame", "HEAD", null);
        class_286.endFrame();
        GLFW.glfwSwapBuffers(window);
    }
}
