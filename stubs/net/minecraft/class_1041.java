// Stand-in for Minecraft's class_1041 (the game window): a real GLFW window with a GL context.
package net.minecraft;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.opengl.GL;

public class class_1041 {
    private final long handle;

    public class_1041(int width, int height, String title) {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display?");
        handle = GLFW.glfwCreateWindow(width, height, title, 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
        GLFW.glfwMakeContextCurrent(handle);
        GLFW.glfwSwapInterval(1);
        GL.createCapabilities();
    }

    public long method_4490() {
        return handle;
    }

    private int[] size(boolean framebuffer) {
        int[] w = new int[1];
        int[] h = new int[1];
        if (framebuffer) GLFW.glfwGetFramebufferSize(handle, w, h);
        else GLFW.glfwGetWindowSize(handle, w, h);
        return new int[]{w[0], h[0]};
    }

    public int method_4480() {
        return size(false)[0];
    }

    public int method_4507() {
        return size(false)[1];
    }

    public int method_4489() {
        return size(true)[0];
    }

    public int method_4506() {
        return size(true)[1];
    }

    public double method_4495() {
        return 1.0;
    }
}
