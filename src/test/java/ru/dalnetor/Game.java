package ru.dalnetor;

import java.nio.file.Path;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_310;

import org.junit.jupiter.api.Assumptions;

/**
 * Starts the game with the mod once for all tests, the way the README's start command does, on the
 * README's example world.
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
        if (client == null) client = Launcher.start(Path.of(System.getProperty("basedir", ".."), "world.txt"));
        return client;
    }
}
