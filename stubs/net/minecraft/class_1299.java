// Stand-in for Minecraft's class_1299 (an entity type), holding each kind's size.
package net.minecraft;

public class class_1299 {
    public static final class_1299 field_6097 = new class_1299("player", 0.6f, 1.8f);
    public static final class_1299 field_6051 = new class_1299("zombie", 0.6f, 1.95f);
    public static final class_1299 field_42456 = new class_1299("item_display", 0f, 0f);
    public static final class_1299 field_42457 = new class_1299("text_display", 0f, 0f);
    public final String name;
    public final float width;
    public final float height;

    private class_1299(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
