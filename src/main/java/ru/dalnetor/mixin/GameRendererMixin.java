/*
 * Hooks the game renderer in two places: while the AspectRatio module is enabled it replaces the
 * projection matrix with one built from that module's ratio, and during world rendering it posts a
 * RenderContext event carrying a captured matrix and the tick delta. The shadowed fields feed the
 * projection rebuild.
 */
package ru.dalnetor.mixin;

import app.client.EventBus;
import app.client.RenderContext;

import com.llamalad7.mixinextras.sugar.Local;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.joml.Matrix4f;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.dalnetor.api.module.impl.render.AspectRatio;
import ru.dalnetor.client.BaseClient;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class GameRendererMixin {
    @Shadow
    @Final
    class_310 field_4015;

    @Shadow
    private float field_4005;

    @Shadow
    private float field_3988;

    @Shadow
    @Final
    private class_4184 field_18765;

    @Shadow
    private float field_4004;

    @Shadow
    private float field_4025;

    @Inject(method = "getBasicProjectionMatrix", at = @At("TAIL"), cancellable = true)
    public void getBasicProjectionMatrixHook(float fovDegrees, CallbackInfoReturnable<Matrix4f> cir) {

        // Runs at the end of getBasicProjectionMatrix and overrides the return value only while
        // AspectRatio is enabled; otherwise the game's own result passes through unchanged.
        if(BaseClient.getInstance().moduleManager.getModule(AspectRatio.class).isEnabled()){
            class_4587 matrixStack = new class_4587();
            matrixStack.method_23760().method_23761().identity();

            // With field_4005 at 1 these two calls are skipped; otherwise the fresh matrix first
            // gets method_46416 with field_3988, -field_4004 and 0, then method_22905 with
            // field_4005 in x and y and 1 in z, before the perspective is multiplied on.
            if (field_4005 != 1.0F) {
                matrixStack.method_46416(field_3988, -field_4004, 0.0f);
                matrixStack.method_22905(field_4005, field_4005, 1.0f);
            }

            // setPerspective takes radians: 70 degrees times about pi/180 is about 1.222. The
            // aspect comes from AspectRatio.ratio.current, and the far plane is field_4025 times 4,
            // so 256 gives 1024.
            matrixStack.method_23760().method_23761(). // discard last projection matrix
                    mul(new Matrix4f()
                            .setPerspective ((float) (fovDegrees * 0.01745329238474369),
                                    AspectRatio.ratio.current,
                                    0.05f,
                                    field_4025 * 4.0f));
            cir.setReturnValue(matrixStack.method_23760().method_23761());
        }
    }

    @Inject(at = @At(value = "FIELD", target = "Lnet/minecraft/client/render/GameRenderer;renderHand:Z", opcode = Opcodes.GETFIELD, ordinal = 0), method = "renderWorld(Lnet/minecraft/client/render/RenderTickCounter;)V")
    private void onRenderWorldHandRendering(class_9779 tickCounter, CallbackInfo ci, @Local(ordinal = 2) Matrix4f matrix4f3, @Local(ordinal = 1) float tickDelta){
        class_4587 matrixStack = new class_4587();
        matrixStack.method_34425(matrix4f3);
        RenderContext event = new RenderContext(matrixStack, tickDelta);
        EventBus.post(event);
    }
}
