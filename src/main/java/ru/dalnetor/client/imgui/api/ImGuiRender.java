/*
 * Callback queued with ImGuiImpl.draw and run once during the next render.
 */
package ru.dalnetor.client.imgui.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@FunctionalInterface
@Environment(EnvType.CLIENT)
public interface ImGuiRender {
    void execute();
}
