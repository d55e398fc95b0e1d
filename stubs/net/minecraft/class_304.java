// Stand-in for Minecraft's class_304 (a key binding): pressed or not, and how often pressed.
package net.minecraft;

public class class_304 {
    private boolean pressed;
    private int presses;

    public void method_23481(boolean pressed) {
        if (pressed && !this.pressed) presses++;
        this.pressed = pressed;
    }

    public boolean method_1434() {
        return pressed;
    }

    public int presses() {
        return presses;
    }
}
