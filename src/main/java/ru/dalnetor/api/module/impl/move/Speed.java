package ru.dalnetor.api.module.impl.move;

import app.client.ModuleBase;
import app.client.Subscribe;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class Speed extends Module {
    public BooleanSetting disabler = new BooleanSetting(
            StringPool.a(new Byte[]{(byte)68, (byte)105, (byte)115, (byte)97, (byte)98, (byte)108, (byte)101, (byte)114}),
            (20 ^ 4) != 0);
    private double speedFactor = 0.8;
    private double acceleration = 0.2;
    private double friction = 0.7;
    private class_243 lastVelocity = class_243.field_1353;
    public String _WATERMARK_;

    public Speed() {
        super(StringPool.a(new Byte[]{(byte)83, (byte)112, (byte)101, (byte)101, (byte)100}),
                StringPool.a(new Byte[0]),
                Category.MOVEMENT);
    }

    @Subscribe
    private void onMove(ModuleBase.PreTick event) {
        class_310 mc = class_310.method_1551();
        class_746 player = mc.field_1724;
        if (player != null) {
            double forward = player.field_3913.field_3905;
            double strafe = player.field_3913.field_3907;
            float yaw = player.method_36454();

            double strafeX = forward * Math.cos(Math.toRadians(yaw + 90.0f)) +
                    strafe * Math.sin(Math.toRadians(yaw + 90.0f));
            double strafeZ = forward * Math.sin(Math.toRadians(yaw + 90.0f)) -
                    strafe * Math.cos(Math.toRadians(yaw + 90.0f));

            // Ease from the last velocity toward the target, slowing down when there is no input
            double targetSpeedX = strafeX * speedFactor;
            double targetSpeedZ = strafeZ * speedFactor;
            double newVelocityX = lastVelocity.field_1352 + (targetSpeedX - lastVelocity.field_1352) * acceleration;
            double newVelocityZ = lastVelocity.field_1350 + (targetSpeedZ - lastVelocity.field_1350) * acceleration;

            if (forward == 0.0 &&
                    strafe == 0.0) {
                newVelocityX *= friction;
                newVelocityZ *= friction;
            }

            class_243 velocity = new class_243(newVelocityX, player.method_18798().field_1351, newVelocityZ);
            player.method_18799(velocity);
            lastVelocity = velocity;
        }
    }
}
