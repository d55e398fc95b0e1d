// Stand-in for Minecraft's class_4050 (an entity pose).
package net.minecraft;

public enum class_4050 {
    field_18076
}
