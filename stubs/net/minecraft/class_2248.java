// Stand-in for Minecraft's class_2248 (a block).
package net.minecraft;

public class class_2248 {
}
