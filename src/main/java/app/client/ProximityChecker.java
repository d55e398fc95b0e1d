/*
 * Decides whether a world position lies within a square around the camera on the horizontal plane.
 * Three wrappers pull x and z from an entity, a block entity's position or a block position,
 * return false for null input, and otherwise pass the values to isWithinRange.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ProximityChecker {
    public String _WATERMARK_;

    public static boolean isNearEntity(class_1297 entity) {
        if (entity == null)
            return false;

        return isWithinRange(entity.method_23317(), entity.method_23321());
    }

    public static boolean isNearBlockEntity(class_2586 entity) {
        if (entity == null)
            return false;

        return isWithinRange(entity.method_11016().method_10263(), entity.method_11016().method_10260());
    }

    public static boolean isNearBlockPos(class_2338 pos) {
        if (pos == null)
            return false;

        return isWithinRange(pos.method_10263(), pos.method_10260());
    }

    // Compares against the camera position using the view distance (chunks + 1) in blocks
    public static boolean isWithinRange(double posX, double posZ) {
        double x = Math.abs(class_310.method_1551().field_1773.method_19418().method_19326().field_1352 - posX);
        double z = Math.abs(class_310.method_1551().field_1773.method_19418().method_19326().field_1350 - posZ);
        // The limit is the option value plus one, times 16: a setting of 12 gives 208 blocks.
        double d = (class_310.method_1551().field_1690.method_42503().method_41753() + 1) * 16;
        // Both axes use a strict test, so a point exactly 208 blocks away on either axis is out of
        // range; y is never checked, so the area is a square column.
        return x < d && z < d;
    }

}
