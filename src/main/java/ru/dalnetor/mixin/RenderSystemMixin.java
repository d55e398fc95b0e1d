/*
 * Runs at the start of every RenderSystem.flipFrame call, posting a fresh DefaultSettings event
 * and then rendering ImGui, so the ImGui frame is drawn before the flip itself.
 */
package ru.dalnetor.mixin;

import app.client.DefaultSettings;
import app.client.EventBus;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.dalnetor.client.imgui.api.ImGuiImpl;

@Environment(EnvType.CLIENT)
@Mixin(RenderSystem.class)
public class RenderSystemMixin {
    @Inject(at = @At("HEAD"), method = "flipFrame")
    private static void onFlipFrame(CallbackInfo ci){
        EventBus.post(new DefaultSettings());
        ImGuiImpl.getInstance().render();
    }
}
