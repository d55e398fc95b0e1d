package ru.dalnetor.api.module.setting.impl;

import java.awt.Color;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class ColorSetting extends Setting {
    private int colorValue;

    public ColorSetting(String name, int color, Supplier<Boolean> visible) {
        super(name, color);
        this.colorValue = color;
        setVisible(visible);
    }

    public ColorSetting(String name, int color) {
        super(name, color);
        this.colorValue = color;
        setVisible(() -> true);
    }

    public int get() {
        return colorValue;
    }

    public Color getColor() {
        return new Color(colorValue, true);
    }

    public void setColor(int color) {
        this.colorValue = color;
    }
}
