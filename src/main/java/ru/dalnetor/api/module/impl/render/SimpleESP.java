package ru.dalnetor.api.module.impl.render;

import app.client.CameraState;
import app.client.ProximityChecker;
import app.client.RenderContext;
import app.client.RenderUtils;
import app.client.Subscribe;
import app.client.TargetUtil;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.lwjgl.opengl.GL11;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.ColorSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class SimpleESP extends Module {
    private class_310 minecraft = class_310.method_1551();

    public ColorSetting teamColor = new ColorSetting(StringPool.a(new Byte[]{(byte) 84, (byte) 101, (byte) 97, (byte) 109, (byte) 32, (byte) 67, (byte) 111, (byte) 108, (byte) 111, (byte) 114}), new Color(0x64F8, true).getRGB());
    public ColorSetting enemyColor = new ColorSetting(StringPool.a(new Byte[]{(byte) 69, (byte) 110, (byte) 101, (byte) 109, (byte) 121, (byte) 32, (byte) 67, (byte) 111, (byte) 108, (byte) 111, (byte) 114}), new Color(0xF80000, true).getRGB());

    public SimpleESP() {
        super(StringPool.a(new Byte[]{(byte) 69, (byte) 83, (byte) 80}),
                StringPool.a(new Byte[]{(byte) 68, (byte) 105, (byte) 115, (byte) 112, (byte) 108, (byte) 97, (byte) 121, (byte) 115, (byte) 32, (byte) 101, (byte) 110, (byte) 116, (byte) 105, (byte) 116, (byte) 121, (byte) 32, (byte) 104, (byte) 105, (byte) 116, (byte) 98, (byte) 111, (byte) 120, (byte) 101, (byte) 115, (byte) 32, (byte) 97, (byte) 115, (byte) 32, (byte) 98, (byte) 111, (byte) 120, (byte) 101, (byte) 115}
                ),
                Category.RENDER
        );
    }

    @Subscribe
    public void onRender(RenderContext event) {
        class_4587 matrixStack = event.getStack();

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        matrixStack.method_22903();
        CameraState region = RenderUtils.getCameraRegion();
        RenderUtils.applyRegionOffset(matrixStack, region);

        for (class_1297 entity : minecraft.field_1687.method_18112()) {
            // only entities carrying 14 to 17 item displays are drawn
            int counter = TargetUtil.getInstance().countItemDisplays(entity);
            if (counter < 14 || counter > 17) continue;
            Color drawColor;
            if (!TargetUtil.getInstance().hasTextDisplays(entity)) {
                drawColor = new Color(enemyColor.getColor().getRGB());
            } else {
                drawColor = new Color(teamColor.getColor().getRGB());
            }
            RenderSystem.setShaderColor(
                    drawColor.getRed() / 255f,
                    drawColor.getGreen() / 255f,
                    drawColor.getBlue() / 255f,
                    drawColor.getAlpha() / 255f
            );
            if (isExcluded(entity)) continue;
            class_238 box = new class_238(
                    -0.05D, 0.0D, -0.05D,
                    0.05D, 0.1D, 0.05D
            );
            matrixStack.method_22903();
            matrixStack.method_22904(
                    entity.method_23317() - region.getX(),
                    entity.method_23318(),
                    entity.method_23321() - region.getZ()
            );
            RenderUtils.renderBoxOutline(box, matrixStack);
            matrixStack.method_22909();
        }

        matrixStack.method_22909();
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public boolean isExcluded(class_1297 entity) {
        if (entity.method_5864() != class_1299.field_42456) return true;
        if (entity == minecraft.field_1724) return true;
        if (entity == minecraft.field_1719 && minecraft.field_1690.method_31044().method_31034()) return true;
        return !ProximityChecker.isNearEntity(entity);
    }
}
