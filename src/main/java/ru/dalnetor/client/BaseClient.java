/*
 * Serves as the Fabric client entry point. onInitializeClient publishes this object as the shared
 * static instance, then builds the event bus, the module manager with its registered modules, the
 * ImGui screen and the rotation manager, in that order. Other code reaches these through
 * getInstance, which returns null until initialization has run.
 */
package ru.dalnetor.client;

import app.client.ConfigManager;
import app.client.EventBus;
import app.client.RotationManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import ru.dalnetor.api.module.ModuleManager;
import ru.dalnetor.client.imgui.ImGuiScreen;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class BaseClient implements ClientModInitializer {
    public static String namespace = StringPool.a(new Byte[]{(byte) 103, (byte) 97,
            (byte) 109, (byte) 101, (byte) 115, (byte) 101, (byte) 110, (byte) 115, (byte) 101});
    public static BaseClient instance;
    public final ConfigManager services = new ConfigManager();
    public ModuleManager moduleManager;
    public EventBus eventBus;
    private RotationManager rotationManager;
    public String _WATERMARK_;

    public static class_2960 createIdentifier(String path) {
        return class_2960.method_60655(StringPool.a(new Byte[]{(byte) 103, (byte) 97, (byte) 109, (byte) 101,
                (byte) 115, (byte) 121, (byte) 110, (byte) 99}), path);
    }

    @Override
    public void onInitializeClient() {
        init();
    }

    /**
     * The instance is set before anything else, so every call below can already see it through
     * getInstance. The bus is created before modules are registered and before this object
     * subscribes to it.
     */
    private void init() {
        BaseClient.instance = this;
        eventBus = new EventBus();
        moduleManager = new ModuleManager();
        moduleManager.registerModules();

        ImGuiScreen.getInstance().method_25426();
        eventBus.register(this);
        rotationManager = new RotationManager();
        rotationManager.init();
    }

    public static BaseClient getInstance() {
        return instance;
    }

    public static void setInstance(BaseClient instance) {
        BaseClient.instance = instance;
    }
}
