/*
 * Holds the one Dear ImGui context, with its GLFW and OpenGL 3 backends, and collects draw
 * callbacks for the next frame. init must run before render. It creates the context, enables
 * docking and mouse cursors, loads fonts through the font manager, and binds the GLFW backend to
 * the game window before starting the GL renderer. Between frames, callers queue ImGuiRender
 * callbacks with draw. render opens a frame, runs the queued callbacks in insertion order, passes
 * the draw data to OpenGL, resets the font and empties the queue.
 */
package ru.dalnetor.client.imgui.api;

import imgui.ImDrawData;
import imgui.ImFont;
import imgui.ImGui;
import imgui.ImGuiIO;
import imgui.flag.ImGuiBackendFlags;
import imgui.flag.ImGuiConfigFlags;
import imgui.gl3.ImGuiImplGl3;
import imgui.glfw.ImGuiImplGlfw;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import ru.dalnetor.client.imgui.font.FontManager;

@Environment(EnvType.CLIENT)
public class ImGuiImpl {

    private static ImGuiImpl instance;
    private final List<ImGuiRender> renders = new ArrayList<>();
    private final ImGuiImplGl3 glRenderer = new ImGuiImplGl3();
    private final ImGuiImplGlfw glfwPlatform = new ImGuiImplGlfw();
    public ImGuiIO io;
    public ImGui imGui;
    @Getter
    private final FontManager fontManager = FontManager.getInstance();
    public String _WATERMARK_;
    private ImGuiImpl() {}

    /**
     * Creates the instance lazily on the first call, with no locking.
     */
    public static ImGuiImpl getInstance() {
        if (instance == null) {
            instance = new ImGuiImpl();
        }
        return instance;
    }

    public void init() {
        imGui = new ImGui();

        ImGui.createContext();
        io = ImGui.getIO();
        io.setFontGlobalScale(1.0f);
        io.setConfigFlags(ImGuiConfigFlags.DockingEnable);
        io.setBackendFlags(ImGuiBackendFlags.HasMouseCursors);

        fontManager.loadFonts(imGui);

        // The second argument asks the GLFW backend to install its own input callbacks on the
        // window.
        glfwPlatform.init(class_310.method_1551().method_22683().method_4490(), true);
        glRenderer.init();
    }

    public void draw(final ImGuiRender call) {
        renders.add(call);
    }

    public void render() {
        // The platform frame must start before ImGui.newFrame so that display size and input state
        // are current for this frame.
        glfwPlatform.newFrame();
        ImGui.newFrame();

        ImFont currentFont = ImGui.getFont();
        if (currentFont == null || !currentFont.isLoaded()) {
            System.err.println("No font set or font not loaded");
        }

        // Callbacks run between newFrame and render, so each one may issue ImGui widget calls. A
        // callback that calls draw during this loop would make the iterator throw
        // ConcurrentModificationException.
        for (ImGuiRender draw : renders) {
            draw.execute();
        }

        ImGui.render();
        // Throws if ImGui produced no draw data after render.
        ImDrawData drawData = Objects.requireNonNull(ImGui.getDrawData());
        glRenderer.renderDrawData(drawData);

        fontManager.resetFont();

        // The queue is emptied after each frame, so every callback must be queued again for each
        // frame it should appear in.
        renders.clear();
    }

}
