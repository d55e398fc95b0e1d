// Stand-in for Minecraft's class_9801 (a built buffer).
package net.minecraft;

import java.util.List;

import org.joml.Vector3f;

public record class_9801(class_293.class_5596 mode, List<Vector3f> vertices) {
}
