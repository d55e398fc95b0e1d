// Stand-in for Minecraft's class_286 (the buffer renderer): it draws a built buffer with the
// current projection and shader colour, and keeps the colour of each buffer it drew in the last frame.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;
import org.lwjgl.opengl.GL11;

public final class class_286 {
    private static List<float[]> drawnThisFrame = new ArrayList<>();
    public static List<float[]> drawnLastFrame = List.of();
    public static float[] lastColor = {1, 1, 1, 1};

    private class_286() {
    }

    public static void method_43433(class_9801 buffer) {
        float[] color = RenderSystem.getShaderColor();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadMatrixf(RenderSystem.getProjectionMatrix().get(new float[16]));
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glColor4f(color[0], color[1], color[2], color[3]);
        GL11.glBegin(buffer.mode().glMode);
        for (Vector3f v : buffer.vertices()) GL11.glVertex3f(v.x, v.y, v.z);
        GL11.glEnd();
        lastColor = color.clone();
        drawnThisFrame.add(lastColor);
    }

    public static void endFrame() {
        drawnLastFrame = drawnThisFrame;
        drawnThisFrame = new ArrayList<>();
    }
}
