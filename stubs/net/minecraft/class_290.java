// Stand-in for Minecraft's class_290 (the vertex formats): positions only.
package net.minecraft;

public final class class_290 {
    public static final class_293 field_1592 = new class_293();

    private class_290() {
    }
}
