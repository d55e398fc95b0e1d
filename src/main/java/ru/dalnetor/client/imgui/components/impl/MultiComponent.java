/*
 * Draws a MultiBoxSetting as a collapsible header that holds one checkbox per option, and writes a
 * changed choice back by option index. Nothing is drawn when the setting is hidden or has a null
 * or empty option array.
 */
package ru.dalnetor.client.imgui.components.impl;

import imgui.ImGui;
import imgui.type.ImBoolean;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.impl.MultiBoxSetting;
import ru.dalnetor.client.imgui.components.Components;

@Environment(EnvType.CLIENT)
public class MultiComponent extends Components {
    public final MultiBoxSetting setting;
    public ModuleComponent parent;
    public String _WATERMARK_;

    public MultiComponent(MultiBoxSetting setting, ModuleComponent parent) {
        this.setting = setting;
        this.parent = parent;
    }

    @Override
    public void draw() {
        if (setting.options == null || setting.options.length == 0 || !setting.isVisible()) {
            return;
        }

        // collapsingHeader returns true only while the header is open, so the checkboxes are built
        // only then. Option strings also act as IDs, so two equal options would share one ID.
        if (ImGui.collapsingHeader(setting.getName())) {
            for (int i = 0; i < setting.options.length; i++) {
                String option = setting.options[i];
                ImBoolean p = new ImBoolean(setting.isSelected(i));
                if (ImGui.checkbox(option, p)) {
                    setting.setSelected(i, p.get());
                }
            }
        }

    }
}
