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
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class FakeDuck extends Module {
    public BooleanSetting duckSetting = new BooleanSetting(StringPool.decode(new Byte[]{(byte) 84, (byte) 111, (byte) 103, (byte) 103, (byte) 108, (byte) 101, (byte) 32, (byte) 68, (byte) 117, (byte) 99, (byte) 107}), (0x34316f59 ^ 0x34316f58) != 0);
    // Whether the box is shrunk now, so each change is applied once and not again every tick.
    private boolean ducked;
    public String _WATERMARK_;

    public FakeDuck() {
        super(StringPool.decode(new Byte[]{(byte) 70, (byte) 97, (byte) 107, (byte) 101, (byte) 68, (byte) 117, (byte) 99, (byte) 107}), StringPool.decode(new Byte[]{(byte) 83, (byte) 105, (byte) 109, (byte) 117, (byte) 108, (byte) 97, (byte) 116, (byte) 101, (byte) 115, (byte) 32, (byte) 100, (byte) 117, (byte) 99, (byte) 107, (byte) 105, (byte) 110, (byte) 103, (byte) 32, (byte) 119, (byte) 105, (byte) 116, (byte) 104, (byte) 111, (byte) 117, (byte) 116, (byte) 32, (byte) 97, (byte) 99, (byte) 116, (byte) 117, (byte) 97, (byte) 108, (byte) 108, (byte) 121, (byte) 32, (byte) 100, (byte) 117, (byte) 99, (byte) 107, (byte) 105, (byte) 110, (byte) 103, (byte) 46}), Category.RAGE);
    }

    @Subscribe
    public void onEvent(ModuleBase.PreTick event) {
        class_310 mc = class_310.method_1551();
        class_1657 player = mc.field_1724;
        if (player == null || mc.field_1687 == null || mc.field_1724.method_7325()) return;

        if (duckSetting.get() == ducked) return;
        ducked = duckSetting.get();
        if (duckSetting.get()) {
            // Присваиваем результат возвращаемого объекта коробке
            player.method_5857(player.method_5829().method_1002(Double.longBitsToDouble(0x7eb1003500000000L ^ 0x7eb1003500000000L), Double.longBitsToDouble(0x3607f07828c595b3L ^ 0x9d4c34b1bf6a680L), Double.longBitsToDouble(0x2d81e43201da96dfL ^ 0x2d81e43201da96dfL)));
        } else {
            player.method_5857(player.method_5829().method_1012(Double.longBitsToDouble(0x3ed68385f000d5a3L ^ 0x3ed68385f000d5a3L), Double.longBitsToDouble(0xb7d5e580c992768bL ^ 0x8806d6b3faa145b8L), Double.longBitsToDouble(0x299b5220f6b691ccL ^ 0x299b5220f6b691ccL)));
        }
    }

}
