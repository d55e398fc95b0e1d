// Stand-in for Minecraft's class_10142 (the shader program keys): the position shader.
package net.minecraft;

public final class class_10142 {
    public static final class_10142 field_53875 = new class_10142();
}
