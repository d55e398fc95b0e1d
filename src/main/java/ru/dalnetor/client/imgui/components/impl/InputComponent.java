/*
 * Draws an InputSetting as its name followed by a single-line text field on the same row. The
 * edited text is stored in the setting only when the field reports a change, and hidden settings
 * are skipped.
 */
package ru.dalnetor.client.imgui.components.impl;

import imgui.ImGui;
import imgui.ImVec2;
import imgui.type.ImString;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.impl.InputSetting;
import ru.dalnetor.client.imgui.components.Components;

@Environment(EnvType.CLIENT)
public class InputComponent extends Components {
    public final InputSetting setting;
    public ModuleComponent parent;
    public String _WATERMARK_;

    public InputComponent(InputSetting setting, ModuleComponent parent) {
        this.setting = setting;
        this.parent = parent;
    }

    @Override
    public void draw() {
        if (!setting.isVisible()) {
            return;
        }

        try {
            float textStartPosY = ImGui.getCursorPosY();
            ImGui.alignTextToFramePadding();
            ImVec2 textSize = ImGui.calcTextSize(setting.getName());
            ImGui.text(setting.getName());
            // Going back to the Y saved before the label, and placing X 10 pixels past the label
            // width, keeps the field on the label's row.
            ImGui.setCursorPosY(textStartPosY);
            float inputPosX = ImGui.getCursorPosX() + textSize.x + 10f;
            ImGui.setCursorPosX(inputPosX);

            // The buffer is sized by setting.limit, which limits how much text can be typed.
            ImString p = new ImString(setting.text, setting.limit);
            // The "##" prefix hides the visible label but keeps the setting name as the widget ID.
            boolean inputChanged = ImGui.inputText("##" + setting.getName(), p);
            if (inputChanged) {
                setting.setText(p.get());
            }



        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
