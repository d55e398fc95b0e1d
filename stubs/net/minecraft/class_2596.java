// Stand-in for Minecraft's class_2596 (a packet), applied to its listener.
package net.minecraft;

public interface class_2596<T extends class_2547> {
    void method_11054(T listener);
}
