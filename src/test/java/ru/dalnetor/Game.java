package ru.dalnetor;

import imgui.ImGui;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;

import org.junit.jupiter.api.Assumptions;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWCharCallback;
import org.lwjgl.glfw.GLFWKeyCallback;
import org.lwjgl.glfw.GLFWNativeX11;

import ru.dalnetor.client.imgui.api.ImGuiImpl;

/**
 * Starts the game with the mod once for all tests, the way the README's start command does, on the
 * README's example world, and drives it as a user would: frames, ticks, and keys, clicks and typing
 * through the window's own input callbacks (ImGui's, which chain to the game's).
 */
public final class Game {
    private static class_310 client;

    private Game() {
    }

    public static synchronized class_310 start() throws Exception {
        String arch = System.getProperty("os.arch");
        Assumptions.assumeTrue(arch.equals("amd64") || arch.equals("x86_64"),
                "imgui-java publishes its natives for x86-64 Linux only, this is " + arch);
        Assumptions.assumeTrue(System.getenv("DISPLAY") != null, "the game needs an X display: run the tests under xvfb-run");
        Assumptions.assumeTrue(installed("xdotool"), "clicks need xdotool");
        if (client == null) {
            Files.deleteIfExists(Path.of("imgui.ini"));
            client = Launcher.start(Path.of(System.getProperty("basedir", ".."), "world.txt"));
        }
        return client;
    }

    private static boolean installed(String tool) throws InterruptedException {
        try {
            return new ProcessBuilder(tool, "version").start().waitFor() == 0;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static long window() {
        return client.method_22683().method_4490();
    }

    public static void frame() {
        GLFW.glfwPollEvents();
        client.render();
    }

    public static void ticks(int count) {
        for (int i = 0; i < count; i++) client.tick();
    }

    // The text ImGui draws in one frame, through ImGui's own log.
    public static String frameText() throws Exception {
        Path log = Files.createTempFile("frame", ".txt");
        ImGuiImpl.getInstance().draw(() -> ImGui.logToFile(-1, log.toString()));
        frame();
        frame();
        return Files.readString(log);
    }

    private static void xdotool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = "xdotool";
        System.arraycopy(args, 0, command, 1, args.length);
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) throw new IllegalStateException("xdotool failed");
    }

    // Frames until the game window has seen the mouse button in the given state.
    private static void frameUntilButton(int state) {
        for (int i = 0; i < 200 && GLFW.glfwGetMouseButton(window(), GLFW.GLFW_MOUSE_BUTTON_LEFT) != state; i++) frame();
        frame();
    }

    // A click of the left button at a point of the game window, as the X server delivers it.
    public static void click(float x, float y) throws Exception {
        String id = Long.toString(GLFWNativeX11.glfwGetX11Window(window()));
        xdotool("mousemove", "--window", id, Integer.toString((int) x), Integer.toString((int) y));
        frame();
        xdotool("mousedown", "1");
        frameUntilButton(GLFW.GLFW_PRESS);
        xdotool("mouseup", "1");
        frameUntilButton(GLFW.GLFW_RELEASE);
        frame();
    }

    public static void key(int key, int action) {
        GLFWKeyCallback callback = GLFW.glfwSetKeyCallback(window(), null);
        GLFW.glfwSetKeyCallback(window(), callback);
        callback.invoke(window(), key, GLFW.glfwGetKeyScancode(key), action, 0);
        frame();
    }

    public static void press(int key) {
        key(key, GLFW.GLFW_PRESS);
        key(key, GLFW.GLFW_RELEASE);
    }

    public static void type(String text) {
        GLFWCharCallback callback = GLFW.glfwSetCharCallback(window(), null);
        GLFW.glfwSetCharCallback(window(), callback);
        text.codePoints().forEach(c -> {
            callback.invoke(window(), c);
            frame();
        });
    }
}
