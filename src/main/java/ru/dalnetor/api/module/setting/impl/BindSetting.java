package ru.dalnetor.api.module.setting.impl;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class BindSetting extends Setting {
    private int key;

    public BindSetting(String name, int defaultKey) {
        super(name, defaultKey);
        this.key = defaultKey;
        setVisible(() -> true);
    }

    public int get() {
        return key;
    }

    public void set(int key) {
        this.key = key;
    }
}
