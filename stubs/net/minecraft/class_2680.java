// Stand-in for Minecraft's class_2680 (a block state).
package net.minecraft;

public class class_2680 {
    public static final class_2680 AIR = new class_2680(class_2246.field_10124);
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }
}
