// Stand-in for Minecraft's class_638 (the client's world): entities come and go, and it keeps the
// time of day.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_5271 properties = new class_5271();

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    public void method_2945(int id, class_1297.class_5529 reason) {
        entities.removeIf(e -> e.method_5628() == id);
    }

    public int entityCount() {
        return entities.size();
    }

    public class_5271 method_28104() {
        return properties;
    }

    public static class class_5271 {
        private long timeOfDay;

        public void method_165(long time) {
            timeOfDay = time;
        }

        public long method_217() {
            return timeOfDay;
        }
    }
}
