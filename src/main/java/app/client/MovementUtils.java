package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_746;

@Environment(value=EnvType.CLIENT)
public class MovementUtils {
    public String _WATERMARK_;

    /**
     * Moving means nonzero forward or sideways input. Returns false when there is no player.
     */
    public static boolean isMoving(class_310 mc) {
        return mc.field_1724 != null && (mc.field_1724.field_3913.field_3905 != 0.0f || mc.field_1724.field_3913.field_3907 != 0.0f);
    }

    /**
     * Sets horizontal velocity to motion along the input direction and keeps vertical velocity.
     * With no input, the whole velocity is zeroed, vertical included.
     */
    public static void applyMotion(class_310 mc, double motion) {
        class_746 player = mc.field_1724;
        if (player == null) {
            return;
        }
        double forward = player.field_3913.field_3905;
        double strafe = player.field_3913.field_3907;
        float yaw = player.method_36454();
        // Double.longBitsToDouble(0L) is 0.0. Negative zero also compares equal here.
        if (forward == Double.longBitsToDouble(0L) && strafe == Double.longBitsToDouble(0L)) {
            player.method_18799(class_243.field_1353);
        } else {
            // Diagonal input is folded into the yaw, and forward is reduced to ±1. For example,
            // forward 1 and strafe 1 become yaw −45, forward 1, strafe 0. A diagonal therefore
            // moves at the same speed as a straight line.
            if (forward != Double.longBitsToDouble(0L)) {
                if (strafe > Double.longBitsToDouble(0L)) {
                    yaw += (float)(forward > Double.longBitsToDouble(0L) ? -45 : 45);
                } else if (strafe < Double.longBitsToDouble(0L)) {
                    yaw += (float)(forward > Double.longBitsToDouble(0L) ? 45 : -45);
                }
                strafe = Double.longBitsToDouble(0L);
                forward = forward > Double.longBitsToDouble(0L) ? 1.0 : -1.0;
            }
            // The +90 offset makes yaw 0 with forward 1 give motionX 0 and motionZ equal to
            // motion.
            double radYaw = Math.toRadians(yaw + 90.0f);
            double motionX = forward * motion * Math.cos(radYaw) + strafe * motion * Math.sin(radYaw);
            double motionZ = forward * motion * Math.sin(radYaw) - strafe * motion * Math.cos(radYaw);
            player.method_18799(new class_243(motionX, player.method_18798().field_1351, motionZ));
        }
    }

    /**
     * Unlike applyMotion, inputs are not normalized. With no input, velocity is left unchanged
     * instead of being zeroed.
     */
    public static void applyStrafe(class_310 mc, float speed) {
        if (mc.field_1724 == null) {
            return;
        }
        float forward = mc.field_1724.field_3913.field_3905;
        float side = mc.field_1724.field_3913.field_3907;
        float yaw = mc.field_1724.method_36454();
        if (forward == 0.0f && side == 0.0f) {
            return;
        }
        double strafeX = side * speed * class_3532.method_15362(yaw * (float)Math.PI / 180.0f) - forward * speed * class_3532.method_15374(yaw * (float)Math.PI / 180.0f);
        double strafeZ = forward * speed * class_3532.method_15362(yaw * (float)Math.PI / 180.0f) + side * speed * class_3532.method_15374(yaw * (float)Math.PI / 180.0f);
        mc.field_1724.method_18800(strafeX, mc.field_1724.method_18798().field_1351, strafeZ);
    }
}
