package ru.dalnetor.api.module.impl.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class AspectRatio extends Module {
    public static SliderSetting ratio;
    public String _WATERMARK_;

    public AspectRatio() {
        super(StringPool.fromBytes(new Byte[]{(byte) 65, (byte) 115, (byte) 112, (byte) 101, (byte) 99, (byte) 116, (byte) 82, (byte) 97, (byte) 116, (byte) 105, (byte) 111}), StringPool.fromBytes(new Byte[0]), Category.RENDER);
    }

    static {
        ratio = new SliderSetting(StringPool.fromBytes(new Byte[]{(byte) 86, (byte) 97, (byte) 108, (byte) 117, (byte) 101}), 1.78f, 0.1f, 5.0f, 0.1f);
    }
}
