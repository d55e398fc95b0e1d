/*
 * Draws one slider setting as an ImGui row: the setting's name as text, then a 100-pixel float
 * slider just right of it, whose result is written back into the setting. Hidden settings draw
 * nothing, and any exception while drawing is printed instead of thrown.
 */
package ru.dalnetor.client.imgui.components.impl;

import imgui.ImGui;
import imgui.ImVec2;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.dalnetor.client.imgui.components.Components;

@Environment(EnvType.CLIENT)
public class SliderComponent extends Components {
    public final SliderSetting setting;
    public ModuleComponent moduleComponent;

    public SliderComponent(SliderSetting setting, ModuleComponent moduleComponent) {
        this.setting = setting;
        this.moduleComponent = moduleComponent;
    }

    @Override
    public void draw() {
        if (!setting.isVisible()) return;

        float currentValue = setting.getClampedValue();
        // sliderFloat reads and writes through a one-element array, so the clamped value is copied
        // in here and read back from value[0].
        float[] value = new float[]{currentValue};
        
        try {
            // Set width for the slider
            ImGui.pushItemWidth(100);
            
            // Small compensation for vertical centering
            float cursorPosY = ImGui.getCursorPosY();
            ImGui.setCursorPosY(cursorPosY - 1);
            
            // Align text and record size
            ImGui.alignTextToFramePadding();
            ImVec2 textSize = ImGui.calcTextSize(setting.getName());
            
            // Draw text
            ImGui.text(setting.getName());
            
            // Restore original cursor position and shift x to the right of the text
            ImGui.setCursorPosY(cursorPosY);
            // Adding the measured text width plus 10 to the line's start puts the slider 10 pixels
            // past the name; a 60-pixel name puts it at start plus 70.
            float sliderX = ImGui.getCursorPosX() + textSize.x + 10;
            ImGui.setCursorPosX(sliderX);
            
            // Draw the slider
            if (ImGui.sliderFloat(
                "##" + setting.getName(),
                value,
                setting.getMinimum(),
                setting.getMaximum()
            )) {
                // Written back only when sliderFloat reports a change; the "##" label shows no
                // text but keeps the name as the widget ID.
                setting.setValue(value[0]);
            }
            
            ImGui.popItemWidth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
