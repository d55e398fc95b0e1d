// Stand-in for Minecraft's class_3959 (what a world raycast is asked).
package net.minecraft;

public class class_3959 {
    public final class_243 end;

    public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) {
        this.end = end;
    }

    public enum class_3960 {
        field_17558
    }

    public enum class_242 {
        field_1348
    }
}
