/*
 * Draws a BooleanSetting as a labeled checkbox and skips it while the setting is hidden.
 */
package ru.dalnetor.client.imgui.components.impl;

import imgui.ImGui;
import imgui.type.ImBoolean;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.dalnetor.client.imgui.components.Components;

@Environment(EnvType.CLIENT)
public class BooleanComponent extends Components {
    public BooleanSetting setting;
    public ModuleComponent parent;
    public String _WATERMARK_;
    public BooleanComponent(BooleanSetting setting, ModuleComponent parent) {
        this.setting = setting;
        this.parent = parent;
    }

    @Override
    public void draw() {
        if (!setting.isVisible()) {
            return;
        }

        // A new ImBoolean is built from the setting every frame, so the setting stays the source
        // of the value. checkbox returns true only on the frame of a click, and only then is the
        // new state written back.
        ImBoolean p = new ImBoolean(setting.state);
        if (ImGui.checkbox(setting.getName(), p)) {
            setting.set(p.get());
        }
    }
}
