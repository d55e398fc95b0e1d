// Stand-in for Minecraft's class_4184 (the camera), placed at its entity's eyes each frame.
package net.minecraft;

import org.joml.Matrix4f;

public class class_4184 {
    private class_243 pos = class_243.field_1353;
    private float yaw;
    private float pitch;

    public void update(class_1297 entity) {
        pos = entity.method_33571();
        yaw = entity.method_36454();
        pitch = entity.method_36455();
    }

    public class_243 method_19326() {
        return pos;
    }

    public class_2338 method_19328() {
        return class_2338.ofFloored(pos);
    }

    // World to view rotation, as the game builds it from the camera's pitch and yaw.
    public Matrix4f viewRotation() {
        return new Matrix4f().rotateX((float) Math.toRadians(pitch)).rotateY((float) Math.toRadians(yaw + 180f));
    }
}
