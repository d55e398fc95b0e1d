// Stand-in for Minecraft's class_332 (the draw context handed to a screen).
package net.minecraft;

public class class_332 {
}
