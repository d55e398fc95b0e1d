// Stand-in for Minecraft's class_3965 (a block hit result).
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_240 type;
    private final class_2338 blockPos;

    public class_3965(class_240 type, class_243 pos, class_2338 blockPos) {
        super(pos);
        this.type = type;
        this.blockPos = blockPos;
    }

    /**
     * Minecraft's version takes side and block position as arguments.
     */
    public static class_3965 missed(class_243 pos) {
        return new class_3965(class_240.field_1333, pos, class_2338.ofFloored(pos));
    }

    @Override
    public class_240 method_17783() {
        return type;
    }

    public class_2338 method_17777() {
        return blockPos;
    }
}
