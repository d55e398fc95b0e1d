/*
 * Gives client code a chat-output helper and two ways to set an orthographic projection for 2D
 * drawing: one in raw framebuffer pixels, one divided by the GUI scale. orthoReady is a shared
 * static flag that records which was applied last, true after the scaled one and false after the
 * fixed one.
 */
package app.client;

import com.mojang.blaze3d.systems.RenderSystem;

import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10366;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class OverlayManager {
    @Getter
    public static OverlayManager instance = new OverlayManager();
    public static boolean orthoReady = false;
    public String _WATERMARK_;

    public void sendChatMessage(String message) {
        // When field_1724 of the client instance is null, the message is dropped; otherwise the
        // text, with a fixed prefix, is passed to method_1812.
        if (class_310.method_1551().field_1724 != null) {
            class_310.method_1551().field_1705.method_1743()
                    .method_1812(class_2561.method_30163("[@demo_mod] » " + message));
        }
    }

    // Orthographic projection in raw framebuffer pixels
    public static void applyFixedProjection() {
        // Left is 0, right is the framebuffer width, bottom is its height and top is 0, so y grows
        // downward; the depth range runs from 1000 to 21000.
        RenderSystem.setProjectionMatrix(new Matrix4f().setOrtho(0f,
                        (float) class_310.method_1551().method_22683().method_4489(),
                        (float) class_310.method_1551().method_22683().method_4506(),
                        0f, 1000f, 21000f),
                class_10366.field_54954);
        orthoReady = false;
    }

    // Orthographic projection in GUI-scaled units
    public static void applyScaledProjection() {
        // Each framebuffer dimension is divided by the scale factor before the cast; for example,
        // 1920x1080 at scale 2 gives a 960 by 540 space.
        RenderSystem.setProjectionMatrix(
                new Matrix4f().setOrtho(0f,
                        (float) (class_310.method_1551().method_22683().method_4489()
                                / class_310.method_1551().method_22683().method_4495()),
                        (float) (class_310.method_1551().method_22683().method_4506()
                                / class_310.method_1551().method_22683().method_4495()),
                        0f, 1000f, 21000f),
                class_10366.field_54954);
        orthoReady = true;
    }

}
