package ru.dalnetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.client.KeyEvent;
import app.client.Subscribe;

import imgui.ImGui;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_310;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ru.dalnetor.api.module.impl.move.Speed;
import ru.dalnetor.client.BaseClient;
import ru.dalnetor.client.imgui.ImGuiScreen;

class ClickGuiTest {
    private static final float CATEGORY_X = 140;
    private static final float MOVEMENT_Y = 167;
    private static final float CONFIGS_Y = 281;
    private class_310 client;

    @BeforeEach
    void openGui() throws Exception {
        client = Game.start();
        client.method_1507(null);
        Game.key(GLFW.GLFW_KEY_RIGHT_SHIFT, GLFW.GLFW_PRESS);
        Game.key(GLFW.GLFW_KEY_RIGHT_SHIFT, GLFW.GLFW_RELEASE);
    }

    @AfterEach
    void closeGui() {
        client.method_1507(null);
    }

    private List<String> chat() {
        return client.field_1705.method_1743().lines;
    }

    @Test
    void rightShiftOpensTheClickGuiEveryKeyReachesTheBusAndEscapeClosesIt() {
        client.method_1507(null);
        List<String> keys = new ArrayList<>();
        Object probe = new Object() {
            @Subscribe
            void onKey(KeyEvent event) {
                keys.add(event.getKey() + "/" + event.getAction());
            }
        };
        BaseClient.getInstance().eventBus.register(probe);
        try {
            Game.key(GLFW.GLFW_KEY_RIGHT_SHIFT, GLFW.GLFW_PRESS);
            assertNull(client.field_1755, "pressing alone opens nothing");
            Game.key(GLFW.GLFW_KEY_RIGHT_SHIFT, GLFW.GLFW_RELEASE);
            assertInstanceOf(ImGuiScreen.class, client.field_1755);
            assertEquals(List.of(GLFW.GLFW_KEY_RIGHT_SHIFT + "/1", GLFW.GLFW_KEY_RIGHT_SHIFT + "/0"), keys);

            Game.press(GLFW.GLFW_KEY_K);
            assertEquals(2, keys.size(), "with a screen open the keys stay with it");
            Game.press(GLFW.GLFW_KEY_ESCAPE);
            assertNull(client.field_1755);
            Game.press(GLFW.GLFW_KEY_K);
            assertEquals(List.of(GLFW.GLFW_KEY_ESCAPE + "/0", GLFW.GLFW_KEY_K + "/1", GLFW.GLFW_KEY_K + "/0"), keys.subList(2, 5));
        } finally {
            BaseClient.getInstance().eventBus.unregister(probe);
        }
    }

    @Test
    void theGuiListsTheSelectedCategorysModulesWithTheirSettingsAndSwitchesThem() throws Exception {
        Speed speed = BaseClient.getInstance().moduleManager.getModule(Speed.class);
        String text = Game.frameText();
        for (String label : List.of("Default", "Combat", "Movement", "Rage", "Render", "Configs")) {
            assertTrue(text.contains("[ " + label + " ]"), label);
        }
        assertTrue(text.contains("No modules in this category."), text);

        Game.click(CATEGORY_X, MOVEMENT_Y);
        text = Game.frameText();
        assertFalse(text.contains("No modules in this category."), text);
        assertTrue(text.contains(speed.name + " [ ]"), text);
        assertTrue(text.contains("[x] " + speed.disabler.getName()), text);

        // The module's checkbox stands 10 pixels right of its name, on the content's first row.
        float checkbox = 234 + ImGui.calcTextSize(speed.name).x + 10 + 10;
        Path configs = Path.of(BaseClient.namespace, "configs");
        deleteAll(configs);
        int chatLines = chat().size();
        Game.click(checkbox, 87);
        assertTrue(speed.isEnabled());
        assertEquals("[@demo_mod] » Модуль " + speed.name + " был включен!", chat().get(chatLines));
        try (var files = Files.list(configs)) {
            String name = files.findFirst().orElseThrow().getFileName().toString().replace(".json", "");
            assertEquals(name, BaseClient.getInstance().services.loadConfig(name).getConfigName(), "the default config is written");
        }
        assertTrue(Game.frameText().contains(speed.name + " [x]"));

        Game.click(244, 113);
        assertFalse(speed.disabler.get(), "the setting's checkbox switches it");
        Game.click(244, 113);

        client.method_1507(null);
        client.field_1724.method_18799(class_243.field_1353);
        Game.key(GLFW.GLFW_KEY_W, GLFW.GLFW_PRESS);
        Game.ticks(2);
        assertNotEquals(0.0, client.field_1724.method_18798().field_1352, "Speed acts on the ticks once switched on");

        Game.key(GLFW.GLFW_KEY_RIGHT_SHIFT, GLFW.GLFW_RELEASE);
        Game.click(CATEGORY_X, MOVEMENT_Y);
        Game.click(checkbox, 87);
        assertFalse(speed.isEnabled());
        assertEquals("[@demo_mod] » Модуль " + speed.name + " был выключен!", chat().get(chat().size() - 1));
        client.method_1507(null);
        client.field_1724.method_18799(class_243.field_1353);
        Game.ticks(2);
        assertEquals(0.0, client.field_1724.method_18798().field_1352, "switched off, Speed is off the bus");
        Game.key(GLFW.GLFW_KEY_W, GLFW.GLFW_RELEASE);
    }

    private static void deleteAll(Path folder) throws Exception {
        if (!Files.isDirectory(folder)) return;
        try (var files = Files.list(folder)) {
            for (Path file : files.toList()) Files.delete(file);
        }
    }

    @Test
    void theConfigsTabSavesAndDeletesConfigs() throws Exception {
        var services = BaseClient.getInstance().services;
        Path saved = Path.of(BaseClient.namespace, "configs", "mine.json");
        Files.deleteIfExists(saved);
        services.createConfig("default").setBrightness(0.5f);
        Game.click(CATEGORY_X, CONFIGS_Y);
        Game.click(538, 141);
        for (int i = 0; i < "Type...".length(); i++) Game.press(GLFW.GLFW_KEY_BACKSPACE);
        Game.type("mine");
        Game.click(388, 175);
        assertTrue(Files.exists(saved));
        assertEquals("[@demo_mod] » Config saved: mine", chat().get(chat().size() - 1));
        assertEquals("mine", services.loadConfig("mine").getConfigName());
        assertEquals(0.5f, services.loadConfig("mine").getBrightness(), "the current config is saved");

        Game.click(538, 141);
        for (int i = 0; i < "mine".length(); i++) Game.press(GLFW.GLFW_KEY_BACKSPACE);
        Game.click(388, 175);
        assertEquals("[@demo_mod] » Config name cannot be empty.", chat().get(chat().size() - 1));

        Game.click(706, 175);
        assertEquals("[@demo_mod] » No config available", chat().get(chat().size() - 1));
        assertTrue(Files.exists(saved), "the list stays empty, so Delete Config deletes nothing");

        assertTrue(services.deleteConfig("mine"));
        assertFalse(Files.exists(saved));
        assertFalse(services.deleteConfig("mine"));
        assertEquals("[@demo_mod] » Не удалось удалить конфигурацию 'mine'.", chat().get(chat().size() - 1));
    }
}
