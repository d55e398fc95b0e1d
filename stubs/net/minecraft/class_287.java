// Stand-in for Minecraft's class_287 (a buffer builder): vertices, transformed as they are added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 {
    private final class_293.class_5596 mode;
    private final List<Vector3f> vertices = new ArrayList<>();

    class_287(class_293.class_5596 mode) {
        this.mode = mode;
    }

    public class_287 method_22918(Matrix4f matrix, float x, float y, float z) {
        vertices.add(matrix.transformPosition(new Vector3f(x, y, z)));
        return this;
    }

    public class_9801 method_60800() {
        return new class_9801(mode, vertices);
    }
}
