package ru.dalnetor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.client.EventBus;
import app.client.ModuleBase;
import app.client.RotationManager;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.ModuleManager;
import ru.dalnetor.client.BaseClient;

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
}
