/*
 * Builds and draws one module's block: its name with an enable checkbox, followed by one widget
 * per setting. The constructor chooses each child widget from the setting's simple class name and
 * passes itself as that child's parent. draw renders the header, then runs every child in list
 * order inside the module's ID scope, and ends with spacing.
 */
package ru.dalnetor.client.imgui.components.impl;

import imgui.ImGui;
import imgui.ImVec2;
import imgui.type.ImBoolean;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.Setting;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.dalnetor.api.module.setting.impl.ColorSetting;
import ru.dalnetor.api.module.setting.impl.InputSetting;
import ru.dalnetor.api.module.setting.impl.MultiBoxSetting;
import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.dalnetor.client.BaseClient;
import ru.dalnetor.client.imgui.components.Components;

@Environment(EnvType.CLIENT)
public class ModuleComponent extends Components {
    public Module module;
    public List<Components> children = new ArrayList<>();
    public String _WATERMARK_;

    public ModuleComponent(Module module) {
        this.module = module;

        for (Setting setting : module.getSettings()) {
            // Because the match uses the simple class name, a setting whose class name is not one
            // of these five, including any subclass of them, gets no widget and is left out
            // without error.
            switch (setting.getClass().getSimpleName()) {
                case "BooleanSetting": {
                    children.add(new BooleanComponent((BooleanSetting) setting, this));
                    break;
                }
                case "MultiBoxSetting": {
                    children.add(new MultiComponent((MultiBoxSetting) setting, this));
                    break;
                }
                case "SliderSetting": {
                    children.add(new SliderComponent((SliderSetting) setting, this));
                    break;
                }
                case "ColorSetting": {
                    children.add(new ColorComponent((ColorSetting) setting, this));
                    break;
                }

                case "InputSetting": {
                    children.add(new InputComponent((InputSetting) setting, this));
                    break;
                }

            }
        }
    }

    @Override
    public void draw() {
        // This tests whether the manager has any modules at all, not anything about this module.
        if (BaseClient.getInstance().moduleManager.getModules().isEmpty()) {
            ImGui.text("No modules available.");
            return;
        }

        ImBoolean p = new ImBoolean(module.enabled);
        // The checkbox below has an empty label. Pushing the module name gives each module's
        // checkbox its own ID; without it, they would all share one.
        ImGui.pushID(module.name);
        float textStartPosY = ImGui.getCursorPosY();

        ImGui.setCursorPosY(textStartPosY - 1);
        ImGui.alignTextToFramePadding();

        ImVec2 textSize = ImGui.calcTextSize(module.name);
        ImGui.text(module.name);

            ImGui.setCursorPosY(textStartPosY);

            float checkboxPosX = ImGui.getCursorPosX() + textSize.x + 10.0f;
            ImGui.setCursorPosX(checkboxPosX);

            if (ImGui.checkbox("", p)) {
                // The toggle finds its target by name through the module manager rather than using
                // this.module directly.
                BaseClient.getInstance().moduleManager.getModule(module.name).toggle();
            }

        // Children are drawn inside this module's ID scope, so equal labels in two modules get
        // distinct IDs.
        for (var child : children) {
            // Children draw inside this module's ID scope, so settings with equal names in
            // different modules still get distinct IDs.
            child.draw();
        }

        ImGui.popID();

        // Two spacing calls separate this module's block from the next.
        for (int i = 0; i < 2; i++) {
            ImGui.spacing();
        }
    }
}
