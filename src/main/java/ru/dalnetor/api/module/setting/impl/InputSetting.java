package ru.dalnetor.api.module.setting.impl;

import java.util.function.Supplier;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class InputSetting extends Setting {
    @Getter
    @Setter
    public String text;
    public int limit;

    public InputSetting(String name, String currentText, int limit) {
        super(name, currentText);
        this.text = currentText;
        this.limit = limit;
        setVisible(() -> true);
    }

    public InputSetting(String name, String currentText, int limit, Supplier<Boolean> visible) {
        super(name, currentText);
        this.text = currentText;
        this.limit = limit;
        setVisible(visible);
    }
}
