package ru.dalnetor.api.module.impl.rage;

import app.client.ModuleBase;
import app.client.Subscribe;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class RecoilControlSystem extends Module {
    public SliderSetting compensationStrength = new SliderSetting(
            StringPool.decode(new Byte[]{(byte) 82, (byte) 101, (byte) 99, (byte) 111, (byte) 105, (byte) 108, (byte) 32, (byte) 67, (byte) 111, (byte) 109, (byte) 112, (byte) 101, (byte) 110, (byte) 115, (byte) 97, (byte) 116, (byte) 105, (byte) 111, (byte) 110, (byte) 32, (byte) 83, (byte) 116, (byte) 114, (byte) 101, (byte) 110, (byte) 103, (byte) 116, (byte) 104}),
            Float.intBitsToFloat(0xc187cb65 ^ 0xfe07cb65), Float.intBitsToFloat(0x5dc671b1 ^ 0x600abd7c), Float.intBitsToFloat(0xbb11481e ^ 0xfb11481e), Float.intBitsToFloat(0x5bebdf32 ^ 0x662713ff));
    public SliderSetting compensationScale = new SliderSetting(
            StringPool.decode(new Byte[]{(byte) 82, (byte) 101, (byte) 99, (byte) 111, (byte) 105, (byte) 108, (byte) 32, (byte) 83, (byte) 109, (byte) 111, (byte) 111, (byte) 116, (byte) 104, (byte) 110, (byte) 101, (byte) 115, (byte) 115}),
            Float.intBitsToFloat(0x105ed18 ^ 0x3e05ed18), Float.intBitsToFloat(0x3c655347 ^ 0x1a99f8a), Float.intBitsToFloat(0x935db31b ^ 0xacddb31b), Float.intBitsToFloat(0x8e4a29ee ^ 0xb386e523));

    private boolean attackPressed = (0x3e2389e ^ 0x3e2389e) != 0;
    private float lastPitch = Float.intBitsToFloat(0x85766eb0 ^ 0x85766eb0);
    private float lastYaw = Float.intBitsToFloat(0x2309bbda ^ 0x2309bbda);
    public String _WATERMARK_;

    public RecoilControlSystem() {
        super(StringPool.decode(new Byte[]{(byte) 82, (byte) 101, (byte) 99, (byte) 111, (byte) 105, (byte) 108, (byte) 67, (byte) 111, (byte) 110, (byte) 116, (byte) 114, (byte) 111, (byte) 108, (byte) 83, (byte) 121, (byte) 115, (byte) 116, (byte) 101, (byte) 109}),
                StringPool.decode(new Byte[]{(byte) 65, (byte) 117, (byte) 116, (byte) 111, (byte) 109, (byte) 97, (byte) 116, (byte) 105, (byte) 99, (byte) 97, (byte) 108, (byte) 108, (byte) 121, (byte) 32, (byte) 99, (byte) 111, (byte) 110, (byte) 116, (byte) 114, (byte) 111, (byte) 108, (byte) 115, (byte) 32, (byte) 119, (byte) 101, (byte) 97, (byte) 112, (byte) 111, (byte) 110, (byte) 32, (byte) 114, (byte) 101, (byte) 99, (byte) 111, (byte) 105, (byte) 108, (byte) 46}), Category.RAGE);
    }

    @Subscribe
    public void onEvent(ModuleBase.PreTick event) {
        class_310 mc = class_310.method_1551();
        class_1657 player = mc.field_1724;
        if (player == null || mc.field_1687 == null || mc.field_1724.method_7325()) return;

        attackPressed = mc.field_1690.field_1886.method_1434();

        if (attackPressed) {
            compensateRecoil(player);
        } else {
            lastPitch = player.method_36455();
            lastYaw = player.method_36454();
        }
    }

    private void compensateRecoil(class_1657 player) {
        float currentPitch = player.method_36455();
        float currentYaw = player.method_36454();

        float pitchDifference = currentPitch - lastPitch;
        float yawDifference = currentYaw - lastYaw;

        float compensatedPitch = currentPitch - (pitchDifference * compensationStrength.current * compensationScale.current);
        float compensatedYaw = currentYaw - (yawDifference * compensationStrength.current * compensationScale.current);

        if (compensatedPitch < -90) {
            compensatedPitch = -90;
        }

        if (compensatedPitch > 90) {
            compensatedPitch = 90;
        }

        player.method_36457(compensatedPitch);
        player.method_36456(compensatedYaw);

        lastPitch = compensatedPitch;
        lastYaw = compensatedYaw;
    }
}
