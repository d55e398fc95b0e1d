// Stand-in for Minecraft's class_315 (game options): the attack key, the view distance in chunks
// and the perspective.
package net.minecraft;

public class class_315 {
    public final class_304 field_1886 = new class_304();
    private final class_7172<Integer> viewDistance = new class_7172<>(12);

    public class_7172<Integer> method_42503() {
        return viewDistance;
    }

    public class_5498 method_31044() {
        return class_5498.field_26664;
    }
}
