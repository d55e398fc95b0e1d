// Stand-in for Minecraft's class_9779 (the render tick counter): how far the frame is into a tick.
package net.minecraft;

public class class_9779 {
    public float tickDelta;

    public float method_60637(boolean ignoreFreeze) {
        return tickDelta;
    }
}
