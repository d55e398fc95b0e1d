// Stand-in for Minecraft's class_744 (movement input): forward and sideways, each -1 to 1.
package net.minecraft;

public class class_744 {
    public float field_3905;
    public float field_3907;
}
