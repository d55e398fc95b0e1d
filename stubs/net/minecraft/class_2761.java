// Stand-in for Minecraft's class_2761 (the server's world time packet).
package net.minecraft;

public record class_2761(long comp_3220) implements class_2596<class_634> {
    @Override
    public void method_11054(class_634 listener) {
        listener.onWorldTimeUpdate(this);
    }
}
