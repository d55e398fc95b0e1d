// Stand-in for Minecraft's class_309 (the keyboard handler), with the mixins' hook at the head of
// onKey. Escape closes an open screen.
package net.minecraft;

import net.fabricmc.loader.Launcher;

import org.lwjgl.glfw.GLFW;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    public void onKey(long window, int key, int scanCode, int action, int modifiers) {
        Launcher.hook(class_309.class, "onKey", "HEAD", this, window, key, scanCode, action, modifiers);
        if (client.field_1755 != null && key == GLFW.GLFW_KEY_ESCAPE && action == GLFW.GLFW_PRESS) {
            client.method_1507(null);
        }
    }
}
