// Stand-in for Minecraft's class_437 (a screen).
package net.minecraft;

public class class_437 {
    protected final class_2561 title;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public void method_25426() {
    }

    /**
     * Draws nothing; Minecraft's screen renders its drawables.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
