// Stand-in for Minecraft's class_746 (the client's own player), with its movement input.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_744 field_3913 = new class_744();

    public class_746(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
