package ru.dalnetor.api.module.impl.legit;

import app.client.ModuleBase;
import app.client.Subscribe;
import app.client.TargetUtil;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3966;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class TriggerBot extends Module {

    public static BooleanSetting ignoreTeam = new BooleanSetting(
            StringPool.a(new Byte[]{(byte)73, (byte)103, (byte)110, (byte)111, (byte)114, (byte)101, (byte)32, (byte)116, (byte)101, (byte)97, (byte)109}),
            (72 ^ 88) != 0);

    public String _WATERMARK_;

    public TriggerBot() {
        super(StringPool.a(new Byte[]{(byte)84, (byte)114, (byte)105, (byte)103, (byte)103, (byte)101, (byte)114, (byte)66, (byte)111, (byte)116}),
                StringPool.a(new Byte[0]),
                Category.COMBAT);
    }

    @Subscribe
    public void onTick(ModuleBase.PreTick e) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1765 == null || mc.field_1765.method_17783() != class_239.class_240.field_1331) return;

        // A teammate is an entity with text displays around it, as SimpleESP colours it.
        class_1297 target = ((class_3966) mc.field_1765).method_17782();
        if (ignoreTeam.get() && TargetUtil.getInstance().hasTextDisplays(target)) return;

        mc.field_1690.field_1886.method_23481(true);
        mc.field_1690.field_1886.method_23481(false);
    }
}
