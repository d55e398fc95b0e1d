/*
 * Draws a ColorSetting as its name followed by a color swatch on the same row. It converts between
 * the setting's packed ARGB int and ImGui's four floats in the range 0 to 1. Hidden settings are
 * skipped, and the setting changes only when the editor reports an edit.
 */
package ru.dalnetor.client.imgui.components.impl;

import imgui.ImGui;
import imgui.ImVec2;
import imgui.flag.ImGuiColorEditFlags;
import imgui.flag.ImGuiStyleVar;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.impl.ColorSetting;
import ru.dalnetor.client.imgui.components.Components;

@Environment(EnvType.CLIENT)
public class ColorComponent extends Components {
    public final ColorSetting setting;
    public ModuleComponent parent;
    public String _WATERMARK_;

    public ColorComponent(ColorSetting setting, ModuleComponent parent) {
        this.setting = setting;
        this.parent = parent;
    }

    @Override
    public void draw() {
        if (!setting.isVisible()) {
            return;
        }

        // Unpacks as ARGB. For example, 0x80FF0000 gives red 1.0, green 0, blue 0 and alpha
        // 128/255, about 0.502.
        float[] colorArray = new float[4];
        int argb = setting.get();
        colorArray[0] = ((argb >> 16) & 0xFF) / 255.0f; // Red
        colorArray[1] = ((argb >> 8) & 0xFF) / 255.0f;  // Green
        colorArray[2] = (argb & 0xFF) / 255.0f;         // Blue
        colorArray[3] = ((argb >> 24) & 0xFF) / 255.0f; // Alpha

        try {
            ImGui.pushStyleVar(ImGuiStyleVar.FrameRounding, 4.0f);
            float itemSpacingX = ImGui.getStyle().getItemSpacing().x;
            ImGui.pushID(setting.getName());
            float textStartPosY = ImGui.getCursorPosY();
            // The label is nudged up one pixel before alignment. The cursor then returns to the
            // saved Y, and X is set past the label width plus item spacing, which keeps the swatch
            // on the label's row.
            ImGui.setCursorPosY(textStartPosY - 1);
            ImGui.alignTextToFramePadding();
            ImVec2 textSize = ImGui.calcTextSize(setting.getName());
            ImGui.text(setting.getName());
            ImGui.setCursorPosY(textStartPosY);
            float sliderPosX = ImGui.getCursorPosX() + textSize.x + itemSpacingX;
            ImGui.setCursorPosX(sliderPosX);
            // The "##" prefix hides the label while the name still serves as the widget ID.
            if (ImGui.colorEdit4("##" + setting.getName(),
                    colorArray,
                    ImGuiColorEditFlags.NoLabel | ImGuiColorEditFlags.NoInputs)) {
                // Casting truncates toward zero, so 1.0 maps back to 255 and 0 to 0. The
                // components are then repacked with alpha in the top byte, matching the unpacking
                // above.
                int r = (int) (colorArray[0] * 255);
                int g = (int) (colorArray[1] * 255);
                int b = (int) (colorArray[2] * 255);
                int a = (int) (colorArray[3] * 255);
                setting.setColor((a << 24) | (r << 16) | (g << 8) | b);
            }

            // These pops undo the style and ID pushes above, so the rounding and ID scope do not
            // carry into later widgets.
            ImGui.popStyleVar();
            ImGui.popID();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
