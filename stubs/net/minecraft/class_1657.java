// Stand-in for Minecraft's class_1657 (a player).
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world, double x, double y, double z) {
        super(class_1299.field_6097, world, x, y, z);
    }

    public boolean method_7325() {
        return false;
    }
}
