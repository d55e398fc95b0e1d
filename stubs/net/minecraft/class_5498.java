// Stand-in for Minecraft's class_5498 (the camera perspective).
package net.minecraft;

public enum class_5498 {
    field_26664;

    public boolean method_31034() {
        return this == field_26664;
    }
}
