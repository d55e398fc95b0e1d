// Stand-in for Minecraft's class_10366 (the projection type).
package net.minecraft;

public enum class_10366 {
    field_54953, field_54954
}
