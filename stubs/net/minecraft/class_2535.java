// Stand-in for Minecraft's class_2535 (the client connection): it hands each packet from the server
// to its listener, with the mixins' hook at its head.
package net.minecraft;

import net.fabricmc.loader.Launcher;

public class class_2535 {
    @SuppressWarnings("unchecked")
    public static <T extends class_2547> void handlePacket(class_2596<T> packet, class_2547 listener) {
        if (Launcher.hook(class_2535.class, "handlePacket", "HEAD", null, packet, listener).isCancelled()) return;
        packet.method_11054((T) listener);
    }
}
