/*
 * Ties the client's lifecycle to the mod: ImGui is set up once the client constructor returns, and
 * each tick start posts two singleton events to EventBus.
 */
package ru.dalnetor.mixin;

import app.client.EventBus;
import app.client.ModuleBase;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_310;
import net.minecraft.class_542;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.dalnetor.client.imgui.api.ImGuiImpl;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftClientMixin{

    @Shadow
    @Final
    private class_1041 field_1704;

    @Inject(method = "<init>", at = @At("RETURN"))
    public void initImGui(class_542 args, CallbackInfo ci) {
        System.out.println("HAHA");

        // Placed at RETURN so ImGui initialises only after the client constructor has finished.
        ImGuiImpl.getInstance().init();
    }

    /**
     * Both hooks sit at the head of tick, so the PreTick and OverlayModule events are posted
     * before any of the tick's own work.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    void preTickHook(CallbackInfo ci) {
        EventBus.post(ModuleBase.PreTick.getInstance());
    }

    @Inject(method = "tick", at = @At("HEAD"))
    void postTickHook(CallbackInfo ci) {
        EventBus.post(ModuleBase.OverlayModule.getInstance());
    }
}
