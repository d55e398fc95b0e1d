// Stand-in for Minecraft's class_2246 (the block registry), with the blocks the mod names.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248();
    public static final class_2248 field_10033 = new class_2248();
    public static final class_2248 field_10126 = new class_2248();

    private class_2246() {
    }
}
