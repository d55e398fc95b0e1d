package ru.dalnetor.api.module.impl.legit;

import app.client.Subscribe;
import app.client.ModuleBase;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class TriggerBot extends ru.dalnetor.api.module.Module {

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

    }
}
