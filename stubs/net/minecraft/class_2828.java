// Stand-in for Minecraft's class_2828 (the player move packets the client sends).
package net.minecraft;

public abstract class class_2828 implements class_2596<class_2547> {
    public final float yaw;
    public final float pitch;
    protected class_2828(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public void method_11054(class_2547 listener) {
    }

    public static class class_2831 extends class_2828 {
        public class_2831(float yaw, float pitch, boolean onGround, boolean horizontalCollision) {
            // Both flags are dropped here; Minecraft's look packet keeps them.
            super(yaw, pitch);
        }

        @Override
        public String toString() {
            return "Look(yaw=" + yaw + ", pitch=" + pitch + ")";
        }
    }
}
