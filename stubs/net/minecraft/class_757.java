// Stand-in for Minecraft's class_757 (the game renderer): it builds the projection, with the
// mixins' hook at the tail of getBasicProjectionMatrix, and renders the world: a grey outline for
// each entity, then the mixins' renderWorld hook where the hand would be drawn.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.loader.Launcher;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;

public class class_757 {
    final class_310 field_4015;
    private float field_4005 = 1.0f;
    private float field_3988;
    private float field_4004;
    private final class_4184 field_18765 = new class_4184();
    private float field_4025;
    private boolean renderHand = true;

    public class_757(class_310 client) {
        this.field_4015 = client;
    }

    public class_4184 method_19418() {
        return field_18765;
    }

    public Matrix4f getBasicProjectionMatrix(float fovDegrees) {
        Matrix4f matrix = new Matrix4f();
        if (field_4005 != 1.0f) {
            matrix.translate(field_3988, -field_4004, 0.0f);
            matrix.scale(field_4005, field_4005, 1.0f);
        }
        class_1041 window = field_4015.method_22683();
        matrix.perspective(fovDegrees * 0.017453292f, (float) window.method_4489() / window.method_4506(), 0.05f, field_4025 * 4.0f);
        return Launcher.hookReturn(class_757.class, "getBasicProjectionMatrix", "TAIL", this, matrix, fovDegrees);
    }

    public void renderWorld(class_9779 tickCounter) {
        float tickDelta = tickCounter.method_60637(true);
        // The field of view is fixed at 70 degrees in this stub, unlike Minecraft, which works it
        // out each frame from the options and the camera.
        float fov = 70.0f;
        field_4025 = field_4015.field_1690.method_42503().method_41753() * 16;
        field_18765.update(field_4015.field_1719);
        Matrix4f basic = getBasicProjectionMatrix(fov);
        RenderSystem.setProjectionMatrix(basic, class_10366.field_54953);
        Matrix4f view = field_18765.viewRotation();
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadMatrixf(basic.get(new float[16]));
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        class_243 cam = field_18765.method_19326();
        GL11.glLoadMatrixf(new Matrix4f(view).translate((float) -cam.field_1352, (float) -cam.field_1351, (float) -cam.field_1350).get(new float[16]));
        GL11.glColor4f(0.6f, 0.6f, 0.6f, 1f);
        // This stub draws grey outlines of entity boxes in place of Minecraft's world, block and
        // entity rendering, which it does not do.
        for (class_1297 entity : field_4015.field_1687.method_18112()) {
            if (entity == field_4015.field_1724) continue;
            class_238 b = entity.method_5829().method_1014(entity.method_5864().width == 0 ? 0.1 : 0);
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex3d(b.field_1323, b.field_1322, b.field_1321);
            GL11.glVertex3d(b.field_1320, b.field_1322, b.field_1321);
            GL11.glVertex3d(b.field_1320, b.field_1325, b.field_1324);
            GL11.glVertex3d(b.field_1323, b.field_1325, b.field_1324);
            GL11.glEnd();
        }
        if (renderHand) {
            Launcher.hookLocals(class_757.class, "renderWorld", "FIELD", this, new Object[]{tickCounter},
                    new Object[]{fov, tickDelta, basic, new Matrix4f(basic), view});
        }
    }
}
