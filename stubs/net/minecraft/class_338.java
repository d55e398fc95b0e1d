// Stand-in for Minecraft's class_338 (the chat): each line goes to standard output and is kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    public final List<String> lines = new ArrayList<>();

    public void method_1812(class_2561 message) {
        lines.add(message.toString());
        System.out.println("[CHAT] " + message);
    }
}
