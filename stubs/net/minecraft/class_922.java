// Stand-in for Minecraft's class_922 (a living entity's renderer). The stand-in draws no models.
package net.minecraft;

public class class_922 {
    public Object method_62425(class_1297 entity, float tickDelta) {
        return null;
    }

    public class_2960 method_3885(class_10042 state) {
        return null;
    }
}
