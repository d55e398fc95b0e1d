package ru.dalnetor.mixin;

import app.client.EventBus;
import app.client.PacketWrapper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2535;
import net.minecraft.class_2547;
import net.minecraft.class_2596;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_2535.class)
public class ClientConnectionMixin {
    /**
     * Posts each packet from the server before its listener handles it, and drops the packet when
     * a handler activated the event.
     */
    @Inject(method = "handlePacket", at = @At("HEAD"), cancellable = true)
    private static void onHandlePacket(class_2596<?> packet, class_2547 listener, CallbackInfo ci) {
        PacketWrapper.ServerPacket event = new PacketWrapper.ServerPacket(packet);
        EventBus.post(event);
        if (event.isActive()) {
            ci.cancel();
        }
    }
}
