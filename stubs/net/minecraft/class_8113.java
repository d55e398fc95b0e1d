// Stand-in for Minecraft's class_8113 (display entities): item displays carry a stack with a value.
package net.minecraft;

public abstract class class_8113 extends class_1297 {
    protected class_8113(class_1299 type, class_1937 world, double x, double y, double z) {
        super(type, world, x, y, z);
    }

    public static class class_8122 extends class_8113 {
        private final class_8226 data;

        public class_8122(class_1937 world, double x, double y, double z, int value) {
            super(class_1299.field_42456, world, x, y, z);
            data = new class_8226(new class_1799(value));
        }

        public class_8226 method_49782() {
            return data;
        }

        /**
         * Minecraft's record also holds the item's display transform, while this stub keeps only
         * the stack.
         */
        public record class_8226(class_1799 comp_1323) {
        }
    }

    public static class class_8123 extends class_8113 {
        public class_8123(class_1937 world, double x, double y, double z) {
            super(class_1299.field_42457, world, x, y, z);
        }
    }
}
