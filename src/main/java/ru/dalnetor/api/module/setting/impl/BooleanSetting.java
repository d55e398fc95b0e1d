package ru.dalnetor.api.module.setting.impl;

import java.awt.Color;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class BooleanSetting extends Setting {
    public boolean state;
    public Color color;

    public BooleanSetting(String name, boolean state) {
        super(name, state);
        this.state = state;
        setVisible(() -> true);
    }
    public BooleanSetting(String name, boolean state, Supplier<Boolean> visible) {
        super(name, state);
        this.state = state;
        setVisible(visible);
    }

    public boolean get() {
        return state;
    }

    public void set(boolean state) {
        this.state = state;
    }
}
