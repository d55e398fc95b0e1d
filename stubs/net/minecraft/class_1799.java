// Stand-in for Minecraft's class_1799 (an item stack); its value is what the world file gives.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(0);
    private final int value;

    public class_1799(int value) {
        this.value = value;
    }

    public boolean method_7960() {
        return this == field_8037;
    }

    public int method_48961() {
        return value;
    }
}
