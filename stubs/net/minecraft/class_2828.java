// Stand-in for Minecraft's class_2828 (the player move packets the client sends).
package net.minecraft;

public abstract class class_2828 implements class_2596<class_2547> {
    public final float yaw;
    public final float pitch;
    public final boolean onGround;

    protected class_2828(float yaw, float pitch, boolean onGround) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    @Override
    public void method_11054(class_2547 listener) {
    }

    public static class class_2831 extends class_2828 {
        public class_2831(float yaw, float pitch, boolean onGround, boolean horizontalCollision) {
            super(yaw, pitch, onGround);
        }

        @Override
        public String toString() {
            return "Look(yaw=" + yaw + ", pitch=" + pitch + ")";
        }
    }
}
