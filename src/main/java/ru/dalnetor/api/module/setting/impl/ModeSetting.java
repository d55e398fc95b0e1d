package ru.dalnetor.api.module.setting.impl;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class ModeSetting extends Setting {
    public final List<String> options;
    public String mode;
    public int index;

    public ModeSetting(String name, String currentMode, String... options) {
        super(name, currentMode);
        this.options = Arrays.asList(options);
        this.index = this.options.indexOf(currentMode);
        this.mode = this.options.get(index);
        setVisible(() -> true);
    }

    public ModeSetting(String name, String currentMode, Supplier<Boolean> visible, String... options) {
        super(name, currentMode);
        this.options = Arrays.asList(options);
        this.index = this.options.indexOf(currentMode);
        this.mode = this.options.get(index);
        setVisible(visible);
    }

    public boolean isMode(String mode) {
        return this.mode.equals(mode);
    }

    public String get() {
        return mode;
    }

    public void set(String selected) {
        this.mode = selected;
        this.index = options.indexOf(selected);
    }

    public void cycleMode() {
        if (index < options.size() - 1) {
            index++;
        } else {
            index = 0;
        }
        set(options.get(index));
    }

    public List<String> getOptions() {
        return options;
    }

    public String getCurrentOption() {
        return options.get(index);
    }
}
