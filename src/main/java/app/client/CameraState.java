package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_243;

/**
 * The render region of a block: its origin is the block's x and z at height 0.
 */
@Environment(EnvType.CLIENT)
public class CameraState {
    private final class_243 origin;

    private CameraState(class_243 origin) {
        this.origin = origin;
    }

    public static CameraState of(class_2338 pos) {
        return new CameraState(new class_243(pos.method_10263(), 0, pos.method_10260()));
    }

    public class_243 getOrigin() {
        return origin;
    }

    public double getX() {
        return origin.field_1352;
    }

    public double getZ() {
        return origin.field_1350;
    }
}
