/*
 * Watches raw key input before the game handles it, opening the ImGui screen on a Right Shift
 * release and forwarding key events to EventBus.
 */
package ru.dalnetor.mixin;

import app.client.EventBus;
import app.client.KeyEvent;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.dalnetor.client.imgui.ImGuiScreen;

@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
public class KeyMixin {
    @Inject(method = "onKey", at = @At("HEAD"))
    private void onKey(long window, int key, int scanCode, int action, int modifiers, CallbackInfo ci){
        class_310 mc = class_310.method_1551();
        if (key != GLFW.GLFW_KEY_UNKNOWN) {
            // Only keys from the game's own window count, and only while field_1755 is null;
            // unknown keys were already dropped.
            if (window == mc.method_22683().method_4490() && mc.field_1755 == null) {
                // The screen opens on releasing Right Shift, not on pressing it.
                if (action == GLFW.GLFW_RELEASE && key == GLFW.GLFW_KEY_RIGHT_SHIFT){
                    class_310.method_1551().method_1507(new ImGuiScreen());
                }
                // Posted for every such key action, including the Right Shift release that just
                // opened the screen; nothing is cancelled, so the game still handles the key.
                EventBus.post(new KeyEvent(key, action));
            }
        }
    }
}
