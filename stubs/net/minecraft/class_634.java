// Stand-in for Minecraft's class_634 (the client's play network handler): it records the packets
// the client sends and applies the server's time packets to the world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 implements class_2547 {
    public final List<class_2596<?>> sent = new ArrayList<>();
    private final class_638 world;

    public class_634(class_638 world) {
        this.world = world;
    }

    public void method_52787(class_2596<?> packet) {
        sent.add(packet);
        System.out.println("[SENT] " + packet);
    }

    public void onWorldTimeUpdate(class_2761 packet) {
        world.method_28104().method_165(packet.comp_3220());
    }
}
