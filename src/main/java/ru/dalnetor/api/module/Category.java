package ru.dalnetor.api.module;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum Category {
    DEFAULT("Default"),
    COMBAT("Combat"),
    MOVEMENT("Movement"),
    RAGE("Rage"),
    RENDER("Render"),
    CONFIG("Configs");

    private final String name;

    Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
