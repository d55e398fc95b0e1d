package ru.dalnetor.api.module.setting;

import java.util.function.Supplier;

import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public abstract class Setting<T> {

    private String name;
    @Getter
    private T value;
    protected Supplier<Boolean> visibility;


    public Setting(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public boolean isVisible() {
        return visibility.get();
    }

    public void setVisible(Supplier<Boolean> visible) {
        this.visibility = visible;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
