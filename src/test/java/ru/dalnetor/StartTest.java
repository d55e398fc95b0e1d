package ru.dalnetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.client.DefaultSettings;
import app.client.EventBus;
import app.client.ModuleBase;
import app.client.RotationManager;
import app.client.Subscribe;

import imgui.ImGui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.ModuleManager;
import ru.dalnetor.client.BaseClient;
import ru.dalnetor.client.imgui.api.ImGuiImpl;
import ru.dalnetor.client.imgui.font.FontManager;
import ru.dalnetor.client.imgui.font.FontType;

class StartTest {
    private static List<String> names(ModuleManager manager, Category category) {
        return Arrays.stream(manager.getModulesByCategory(category)).map(m -> m.getClass().getSimpleName()).toList();
    }

    @Test
    void theLoaderStartsTheModWithItsModulesInTheirCategories() throws Exception {
        Game.start();
        ModuleManager manager = BaseClient.getInstance().moduleManager;

        assertEquals(13, manager.getModules().size());
        assertEquals(List.of(), names(manager, Category.DEFAULT));
        assertEquals(List.of("LegitAim", "TriggerBot", "Resolver"), names(manager, Category.COMBAT));
        assertEquals(List.of("Speed"), names(manager, Category.MOVEMENT));
        assertEquals(List.of("DoubleTap", "FakeDuck", "RecoilControlSystem"), names(manager, Category.RAGE));
        assertEquals(List.of("AspectRatio", "Hud", "LimitationF5", "Nightmode", "NoSmoke", "SimpleESP"), names(manager, Category.RENDER));

        int ticks = RotationManager.tickCount;
        EventBus.post(ModuleBase.OverlayModule.getInstance());
        assertEquals(ticks + 1, RotationManager.tickCount, "RotationManager is registered on the bus");
    }

    @Test
    void theClientsConstructionStartsImGuiWithTheModsFontOnTheGameWindow() throws Exception {
        Game.start();
        assertNotNull(ImGui.getCurrentContext());
        assertTrue(FontManager.getInstance().areFontsLoaded());
        assertTrue(FontManager.getInstance().getFont(FontType.INTER, 16f).isLoaded(), "the Inter font that ships with the mod");
        assertEquals("imgui_java_impl_glfw", ImGui.getIO().getBackendPlatformName());
        assertEquals("imgui_java_impl_opengl3", ImGui.getIO().getBackendRendererName());
    }

    @Test
    void eachFramePostsDefaultSettingsThenImGuiDrawsWhatWasQueuedForIt() throws Exception {
        Game.start();
        List<String> order = new ArrayList<>();
        Object probe = new Object() {
            @Subscribe
            void onFrame(DefaultSettings event) {
                order.add("posted");
            }
        };
        BaseClient.getInstance().eventBus.register(probe);
        try {
            int frame = ImGui.getFrameCount();
            ImGuiImpl.getInstance().draw(() -> order.add("drawn in frame " + (ImGui.getFrameCount() - frame)));
            Game.frame();
            Game.frame();
            assertEquals(List.of("posted", "drawn in frame 1", "posted"), order, "queued draws run once");
            assertEquals(frame + 2, ImGui.getFrameCount());
        } finally {
            BaseClient.getInstance().eventBus.unregister(probe);
        }
    }
}
