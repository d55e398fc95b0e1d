package ru.dalnetor.api.module.impl.legit;

import app.client.DefaultSettings;
import app.client.Subscribe;

import imgui.ImDrawList;
import imgui.ImGui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_310;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.dalnetor.client.imgui.api.ImGuiImpl;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class LegitAim extends Module {

    public static SliderSetting fov = new SliderSetting(
            StringPool.a(new Byte[]{(byte)70, (byte)79, (byte)86}),
            10.0f, 10.0f, 360.0f, 1.0f);

    public BooleanSetting silent = new BooleanSetting(
            StringPool.a(new Byte[]{(byte)83, (byte)105, (byte)108, (byte)101, (byte)110, (byte)116}),
            true);

    public BooleanSetting autoFire = new BooleanSetting(
            StringPool.a(new Byte[]{(byte)65, (byte)117, (byte)116, (byte)111, (byte)32, (byte)70, (byte)105, (byte)114, (byte)101}),
            true, () -> this.silent.get());

    public BooleanSetting shootDelay = new BooleanSetting(
            StringPool.a(new Byte[]{(byte)83, (byte)104, (byte)111, (byte)111, (byte)116, (byte)32, (byte)100, (byte)101, (byte)108, (byte)97, (byte)121}),
            true, () -> this.autoFire.get() && this.silent.get());

    public SliderSetting shootBeforeSeconds = new SliderSetting(
            StringPool.a(new Byte[]{(byte)83, (byte)104, (byte)111, (byte)111, (byte)116, (byte)32, (byte)98, (byte)101, (byte)102, (byte)111, (byte)114, (byte)101, (byte)32, (byte)115, (byte)101, (byte)99, (byte)111, (byte)110, (byte)100, (byte)115}),
            50.0f, 50.0f, 360.0f, 0.1f, () -> this.shootDelay.get() && this.silent.get());

    private class_1297 target;
    public String _WATERMARK_;

    public LegitAim() {
        super(StringPool.a(new Byte[]{(byte)76, (byte)101, (byte)103, (byte)105, (byte)116, (byte)65, (byte)105, (byte)109}),
                StringPool.a(new Byte[]{(byte)-48, (byte)-97, (byte)-48, (byte)-66, (byte)-48, (byte)-70, (byte)-48, (byte)-80, (byte)-48, (byte)-73, (byte)-47, (byte)-117, (byte)-48, (byte)-78, (byte)-48, (byte)-80, (byte)-48, (byte)-75, (byte)-47, (byte)-126, (byte)32, (byte)-47, (byte)-128, (byte)-48, (byte)-80, (byte)-48, (byte)-76, (byte)-48, (byte)-72, (byte)-47, (byte)-125, (byte)-47, (byte)-127, (byte)32, (byte)-48, (byte)-76, (byte)-48, (byte)-75, (byte)-48, (byte)-71, (byte)-47, (byte)-127, (byte)-47, (byte)-126, (byte)-48, (byte)-78, (byte)-48, (byte)-72, (byte)-47, (byte)-113, (byte)32, (byte)-48, (byte)-69, (byte)-48, (byte)-75, (byte)-48, (byte)-77, (byte)-48, (byte)-72, (byte)-47, (byte)-126, (byte)45, (byte)-47, (byte)-115, (byte)-48, (byte)-71, (byte)-48, (byte)-68, (byte)-48, (byte)-80, (byte)32, (byte)-47, (byte)-127, (byte)32, (byte)-47, (byte)-125, (byte)-48, (byte)-77, (byte)-48, (byte)-69, (byte)-48, (byte)-80, (byte)-48, (byte)-68, (byte)-48, (byte)-72}),
                Category.COMBAT);
    }

    @Subscribe
    public void onRender2D(DefaultSettings event) {
        class_310 mc = class_310.method_1551();
        int screenWidth = mc.method_22683().method_4480();
        int screenHeight = mc.method_22683().method_4507();
        float centerX = screenWidth / 2.0f;
        float centerY = screenHeight / 2.0f;
        float radius = getFovRadius(LegitAim.fov.current);

        ImGuiImpl.getInstance().draw(() -> {
            ImDrawList drawList = ImGui.getForegroundDrawList();
            drawList.addCircle(centerX, centerY, radius, 0xFFFFFFFF, 64);
        });
    }

    // Circle radius scaled from the FOV setting, never below one pixel
    private float getFovRadius(float fov) {
        return Math.max(1.0f, LegitAim.fov.multiplier * fov / 90.0f);
    }
}
