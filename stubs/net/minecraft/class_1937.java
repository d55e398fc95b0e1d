// Stand-in for Minecraft's class_1937 (a world): its entities, and no blocks but air.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    protected final List<class_1297> entities = new ArrayList<>();

    // A copy, so that a caller may remove entities while it walks them.
    public Iterable<class_1297> method_18112() {
        return new ArrayList<>(entities);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public class_3965 method_17742(class_3959 context) {
        return class_3965.missed(context.end);
    }

    public class_2680 method_8320(class_2338 pos) {
        return class_2680.AIR;
    }

    public boolean method_22347(class_2338 pos) {
        return true;
    }
}
