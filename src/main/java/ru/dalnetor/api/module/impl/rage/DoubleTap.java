package ru.dalnetor.api.module.impl.rage;

import app.client.ModuleBase;
import app.client.Subscribe;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class DoubleTap extends Module {
    public BooleanSetting enabledSetting = new BooleanSetting(StringPool.decode(new Byte[]{(byte) 69, (byte) 110, (byte) 97, (byte) 98, (byte) 108, (byte) 101, (byte) 100}), true);
    public SliderSetting delaySetting = new SliderSetting(StringPool.decode(new Byte[]{(byte) 67, (byte) 108, (byte) 105, (byte) 99, (byte) 107, (byte) 32, (byte) 68, (byte) 101, (byte) 108, (byte) 97, (byte) 121}), Float.intBitsToFloat(0x46ac96ef ^ 0x4e496ef), Float.intBitsToFloat(0x4316c921 ^ 0x236c921), Float.intBitsToFloat(0x7be99de8 ^ 0x38a19de8), Float.intBitsToFloat(0x7dcfcc33 ^ 0x3cefcc33), () -> enabledSetting.get());

    private long lastTapTime = 0xd413d93921fa8dc3L ^ 0xd413d93921fa8dc3L;
    private boolean toggleState = (0x157b4d0b ^ 0x157b4d0b) != 0;
    public String _WATERMARK_;

    public DoubleTap() {
        super(StringPool.decode(new Byte[]{(byte) 68, (byte) 111, (byte) 117, (byte) 98, (byte) 108, (byte) 101, (byte) 84, (byte) 97, (byte) 112}), StringPool.decode(new Byte[]{(byte) 80, (byte) 101, (byte) 114, (byte) 102, (byte) 111, (byte) 114, (byte) 109, (byte) 115, (byte) 32, (byte) 97, (byte) 32, (byte) 100, (byte) 111, (byte) 117, (byte) 98, (byte) 108, (byte) 101, (byte) 32, (byte) 99, (byte) 108, (byte) 105, (byte) 99, (byte) 107, (byte) 32, (byte) 97, (byte) 116, (byte) 116, (byte) 97, (byte) 99, (byte) 107, (byte) 46}), Category.RAGE);
    }

    @Subscribe
    public void onEvent(ModuleBase.PreTick event) {
        class_310 mc = class_310.method_1551();
        class_1657 player = mc.field_1724;
        if (player == null || mc.field_1687 == null || mc.field_1724.method_7325()) return;

        if (!enabledSetting.get()) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastTapTime >= delaySetting.current) {
            if (!toggleState) {
                mc.field_1690.field_1886.method_23481((0xa6ca3000 ^ 0xa6ca3004) != 0); // Имитируем нажатие кнопки атаки
                mc.field_1690.field_1886.method_23481((0xd1570600 ^ 0xd1570600) != 0); // Отпускаем кнопку атаки
                toggleState = (0xd2239e0 ^ 0xd2239e1) != 0;
            } else {
                mc.field_1690.field_1886.method_23481((0xa5bc2816 ^ 0xa5bc2817) != 0); // Имитируем нажатие кнопки атаки
                mc.field_1690.field_1886.method_23481((0x1165ad91 ^ 0x1165ad91) != 0); // Отпускаем кнопку атаки
                toggleState = (0x60f302ab ^ 0x60f302ab) != 0;
            }
            lastTapTime = currentTime;
        }
    }

}
