// Stand-in for Minecraft's class_1309 (a living entity), with its equipment slots.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1299 type, class_1937 world, double x, double y, double z) {
        super(type, world, x, y, z);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public int armourPieces() {
        return (int) equipment.entrySet().stream()
                .filter(e -> e.getKey().method_5925() == class_1304.class_1305.field_6178 && !e.getValue().method_7960())
                .count();
    }
}
