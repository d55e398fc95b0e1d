// Stand-in for Minecraft's class_310 (the game client). It opens a real GLFW window with a GL
// context, runs 20 ticks a second and a frame loop, takes keys and the mouse from that window
// (W A S D move, the left button is the attack key, the cursor turns the player while no screen is
// open, Escape closes a screen), holds the world the server fills, and prints a status line each
// second. The mixins' hooks run at the end of its constructor and at the head of tick.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.Launcher;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

/**
 * Unlike Minecraft's client, this one has a world and a player from the end of its constructor on,
 * not only after joining a world, and its run arguments carry just a world file.
 */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_329 field_1705 = new class_329();
    public final class_757 field_1773;
    public class_1297 field_1719;
    public class_239 field_1765;
    private final class_1041 field_1704;
    private final class_309 keyboard;
    private final Set<Integer> heldKeys = new HashSet<>();
    private final class_824 blockEntityRenderDispatcher = new class_824();
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_9779 tickCounter = new class_9779();
    private final class_634 networkHandler;
    private final class_1132 server;
    private double cursorX = Double.NaN;
    private double cursorY;
    private int frames;
    private int fps;

    public class_310(class_542 args) throws IOException {
        instance = this;
        field_1704 = new class_1041(1280, 720, "Minecraft (stand-in)");
        keyboard = new class_309(this);
        long window = field_1704.method_4490();
        GLFW.glfwSetKeyCallback(window, (w, key, scanCode, action, mods) -> {
            if (action == GLFW.GLFW_PRESS) heldKeys.add(key);
            if (action == GLFW.GLFW_RELEASE) heldKeys.remove(key);
            keyboard.onKey(w, key, scanCode, action, mods);
        });
        GLFW.glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && (field_1755 == null || action == GLFW.GLFW_RELEASE)) {
                field_1690.field_1886.method_23481(action == GLFW.GLFW_PRESS);
            }
        });
        GLFW.glfwSetCursorPosCallback(window, (w, x, y) -> turn(x, y));
        field_1773 = new class_757(this);
        Launcher.runEntrypoints();
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687, 0, 64, 0);
        field_1687.addEntity(field_1724);
        field_1719 = field_1724;
        networkHandler = new class_634(field_1687);
        server = new class_1132(args.worldFile(), field_1687, networkHandler);
        blockEntityRenderDispatcher.field_4344 = field_1773.method_19418();
        field_1765 = class_3965.missed(field_1724.method_33571());
        Launcher.hook(class_310.class, "<init>", "RETURN", this, args);
    }

    public static class_310 method_1551() {
        return instance;
    }

    private void turn(double x, double y) {
        if (field_1755 == null && !Double.isNaN(cursorX)) {
            field_1724.method_36456(field_1724.method_36454() + (float) (x - cursorX) * 0.15f);
            field_1724.method_36457(Math.max(-90f, Math.min(90f, field_1724.method_36455() + (float) (y - cursorY) * 0.15f)));
        }
        cursorX = x;
        cursorY = y;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // The old screen gets no removed call, and the new one is not given the client and window
        // size before method_25426 runs, as Minecraft's setScreen does.
        if (screen != null) screen.method_25426();
    }

    private float held(int key) {
        return field_1755 == null && heldKeys.contains(key) ? 1f : 0f;
    }

    public void tick() {
        Launcher.hook(class_310.class, "tick", "HEAD", this);
        class_746 player = field_1724;
        player.field_3913.field_3905 = held(GLFW.GLFW_KEY_W) - held(GLFW.GLFW_KEY_S);
        player.field_3913.field_3907 = held(GLFW.GLFW_KEY_A) - held(GLFW.GLFW_KEY_D);
        double yaw = Math.toRadians(player.method_36454());
        double forward = player.field_3913.field_3905;
        double sideways = player.field_3913.field_3907;
        // The client moves the player itself here, with a flat 0.6 damping and a vertical speed
        // reset to zero each tick, so there is no gravity; in Minecraft the player entity's own
        // tick does the moving.
        class_243 velocity = player.method_18798().method_1019(new class_243(
                (sideways * Math.cos(yaw) - forward * Math.sin(yaw)) * 0.1, 0,
                (forward * Math.cos(yaw) + sideways * Math.sin(yaw)) * 0.1));
        player.move(velocity);
        player.method_18799(new class_243(velocity.field_1352 * 0.6, 0, velocity.field_1350 * 0.6));
        updateCrosshairTarget();
        server.tick();
    }

    // The nearest entity with a body within reach along the player's look, else a miss.
    private void updateCrosshairTarget() {
        class_243 eye = field_1724.method_33571();
        class_243 end = eye.method_1019(field_1724.lookVector().method_1021(3.0));
        field_1765 = class_3965.missed(end);
        double best = Double.MAX_VALUE;
        for (class_1297 entity : field_1687.method_18112()) {
            if (entity == field_1724 || entity.method_5864().width == 0) continue;
            var hit = entity.method_5829().method_992(eye, end);
            if (hit.isPresent() && hit.get().method_1020(eye).method_1027() < best) {
                best = hit.get().method_1020(eye).method_1027();
                field_1765 = new class_3966(entity, hit.get());
            }
        }
    }

    public void render() {
        GL11.glViewport(0, 0, field_1704.method_4489(), field_1704.method_4506());
        long time = field_1687.method_28104().method_217() % 24000;
        boolean night = time >= 13000 && time < 23000;
        GL11.glClearColor(night ? 0.02f : 0.5f, night ? 0.02f : 0.7f, night ? 0.1f : 1f, 1f);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        field_1773.renderWorld(tickCounter);
        if (field_1755 != null) field_1755.method_25394(new class_332(), (int) cursorX, (int) cursorY, tickCounter.tickDelta);
        RenderSystem.flipFrame(field_1704.method_4490());
        frames++;
    }

    public void method_1514() {
        long window = field_1704.method_4490();
        long last = System.nanoTime();
        long second = System.currentTimeMillis();
        double pending = 0;
        while (!GLFW.glfwWindowShouldClose(window)) {
            GLFW.glfwPollEvents();
            long now = System.nanoTime();
            pending += (now - last) / 50_000_000.0;
            last = now;
            for (; pending >= 1; pending--) tick();
            tickCounter.tickDelta = (float) pending;
            render();
            if (System.currentTimeMillis() - second >= 1000) {
                second += 1000;
                fps = frames;
                frames = 0;
                System.out.println(status());
            }
        }
        GLFW.glfwTerminate();
    }

    public String status() {
        class_746 p = field_1724;
        int armour = 0;
        for (class_1297 e : field_1687.method_18112()) if (e instanceof class_1309 l) armour += l.armourPieces();
        float[] c = class_286.lastColor;
        Matrix4f projection = RenderSystem.getProjectionMatrix();
        return String.format("[STATUS] pos=%s vel=%s yaw=%.1f pitch=%.1f box=%.2f time=%d entities=%d armour=%d attacks=%d"
                        + " boxes=%d colour=#%02x%02x%02x aspect=%.2f sent=%d screen=%s",
                p.method_19538(), p.method_18798(), p.method_36454(), p.method_36455(), p.method_5829().height(),
                field_1687.method_28104().method_217(), field_1687.entityCount(), armour, field_1690.field_1886.presses(),
                class_286.drawnLastFrame.size(), (int) (c[0] * 255), (int) (c[1] * 255), (int) (c[2] * 255),
                projection.m11() / projection.m00(), networkHandler.sent.size(),
                field_1755 == null ? "none" : field_1755.getClass().getSimpleName());
    }

    public class_1041 method_22683() {
        return field_1704;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public class_824 method_31975() {
        return blockEntityRenderDispatcher;
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    public int method_47599() {
        return fps;
    }
}
