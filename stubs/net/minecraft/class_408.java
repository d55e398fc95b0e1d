// Stand-in for Minecraft's class_408 (the chat screen).
package net.minecraft;

public class class_408 extends class_437 {
    public class_408() {
        super(class_2561.method_30163("Chat"));
    }
}
