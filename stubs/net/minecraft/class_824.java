// Stand-in for Minecraft's class_824 (the block entity render dispatcher), which holds the camera.
package net.minecraft;

public class class_824 {
    public class_4184 field_4344;
}
