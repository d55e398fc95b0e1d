/*
 * Base type for setting widgets; draw does nothing unless a subclass overrides it.
 */
package ru.dalnetor.client.imgui.components;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Components {
    public String _WATERMARK_;

    public void draw() {}
}
