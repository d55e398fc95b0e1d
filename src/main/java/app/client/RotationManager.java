package app.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2828;
import net.minecraft.class_310;
import net.minecraft.class_3532;

import ru.dalnetor.client.BaseClient;

@Environment(EnvType.CLIENT)
public class RotationManager {
    private static final ObjectPool<Rotation> rotationPool = new ObjectPool<>(Rotation::new);
    private static final List<Rotation> rotations = new ArrayList<>();
    public static float targetYaw, targetPitch;
    public static int tickCount;
    private static float savedYaw, savedPitch;
    private static int currentIndex = 0;
    private static Rotation lastRotation;
    private static int pendingTicks;
    private static boolean resetWhenIdle;
    public static boolean enabled=false;
    public String _WATERMARK_;
    public void init() {
        BaseClient.getInstance().eventBus.register(this);
    }
    public static void rotate(double yaw, double pitch,int priority,boolean clientSide,Runnable callback) {
        Rotation rotation = rotationPool.obtain();
        rotation.set(yaw, pitch,priority,clientSide,callback);
        int i;
        for (i = 0; i <rotations.size() && priority <= rotations.get(i).priority; i++);
        rotations.add(i,rotation);
    }
    public static void rotate(double yaw, double pitch,int priority,Runnable callback) {
        rotate(yaw,pitch,priority,false,callback);
    }
    public static void rotate(double yaw, double pitch,Runnable callback) {
        rotate(yaw, pitch,0,callback);
    }
    public static void rotate(double yaw, double pitch,int priority) {
        rotate(yaw, pitch,priority,null);
    }
    public static void rotate(double yaw, double pitch) {
        rotate(yaw, pitch,0,null);
    }
    @Subscribe
    private static void onUpdate(ModuleBase.PreTick event) {

        if (!rotations.isEmpty()) {
                savedYaw = class_310.method_1551().field_1724.method_36454();
                savedPitch = class_310.method_1551().field_1724.method_36455();
                if (class_310.method_1551().field_1719 == class_310.method_1551().field_1724) {
                    rotations.get(currentIndex).runCallback();
                    if (rotations.size() == 1) {
                        lastRotation = rotations.get(currentIndex);
                    }
                    restoreView();
                }
                while (currentIndex < rotations.size()) {
                    Rotation rotation = rotations.get(currentIndex);
                    setTarget(rotation.yaw, rotation.pitch);
                    rotation.sendRotationPacket();
                    if (rotation.clientSide) {
                        restoreView();
                    }
                    if (currentIndex == rotations.size() - 1) {
                        lastRotation = rotation; // Сохраняем последний Rotation
                    } else {
                        rotationPool.release(rotation);
                    }
                    currentIndex++;
                }
            rotations.clear();
            currentIndex = 0;
        }
        else if(resetWhenIdle) {
            restoreView();
        }
    }
    private static void restoreView() {
            class_310.method_1551().field_1724.method_36456(savedYaw);
            class_310.method_1551().field_1724.method_36457(savedPitch);
    }

     @Subscribe
     private static void onTick(ModuleBase event) { tickCount += 1; }


    // Вспомогательные методы
    public static double getYawToEntity(class_1297 entity) {
        return  class_310.method_1551().field_1724.method_36454() + class_3532.method_15393((float) Math.toDegrees(
                Math.atan2(
                        entity.method_23321() - class_310.method_1551().field_1724.method_23321(),
                        entity.method_23317() - class_310.method_1551().field_1724.method_23317()
                )
        ) - 90.0f - class_310.method_1551().field_1724.method_36454());
    }
    public static double getYawTo(class_243 pos) {
        return  class_310.method_1551().field_1724.method_36454() + class_3532.method_15393((float) Math.toDegrees(
                Math.atan2(
                        pos.method_10215() - class_310.method_1551().field_1724.method_23321(),
                        pos.method_10216() - class_310.method_1551().field_1724.method_23317()
                )
        ) - 90.0f - class_310.method_1551().field_1724.method_36454());
    }
    public static double getPitchTo(class_243 pos) {
        double diffX = pos.method_10216() - class_310.method_1551().field_1724.method_23317();
        double diffY = pos.method_10214() - (class_310.method_1551().field_1724.method_23318() + class_310.method_1551().field_1724.method_18381(class_310.method_1551().field_1724.method_18376()));
        double diffZ = pos.method_10215() - class_310.method_1551().field_1724.method_23321();
        double diffXZ = Math.sqrt(diffX * diffX + diffZ * diffZ);
        return  class_310.method_1551().field_1724.method_36455() + class_3532.method_15393((float) -Math.toDegrees(Math.atan2(diffY, diffXZ)) - class_310.method_1551().field_1724.method_36455());
    }
    public static double getYawToBlock(class_2338 pos) {
        return  class_310.method_1551().field_1724.method_36454() + class_3532.method_15393((float) Math.toDegrees(Math.atan2(pos.method_10260() + 0.5 - class_310.method_1551().field_1724.method_23321(), pos.method_10263() + 0.5 - class_310.method_1551().field_1724.method_23317())) - 90.0f - class_310.method_1551().field_1724.method_36454());
    }
    public static double getPitchToBlock(class_2338 pos) {
        double diffX = pos.method_10263() + 0.5 - class_310.method_1551().field_1724.method_23317();
        double diffY = pos.method_10264() + 0.5 - (class_310.method_1551().field_1724.method_23318() + class_310.method_1551().field_1724.method_18381(class_310.method_1551().field_1724.method_18376()));
        double diffZ = pos.method_10260() + 0.5 - class_310.method_1551().field_1724.method_23321();
        double diffXZ = Math.sqrt(diffX * diffX + diffZ * diffZ);
        return  class_310.method_1551().field_1724.method_36455() + class_3532.method_15393((float) -Math.toDegrees(Math.atan2(diffY, diffXZ)) - class_310.method_1551().field_1724.method_36455());
    }
    @Environment(EnvType.CLIENT)
    private static class Rotation {
        public double yaw;
        public double pitch;
        public int priority;
        public boolean clientSide;
        public Runnable callback;
        public String _WATERMARK_;

        public void set(double yaw, double pitch,int priority,boolean clientSide,Runnable callback) {
            this.yaw = yaw;
            this.pitch = pitch;
            this.priority = priority;
            this.clientSide = clientSide;
            this.callback = callback;
        }
        public void sendRotationPacket() {
            class_310.method_1551().method_1562().method_52787(
                    new class_2828.class_2831(
                            (float) yaw,
                            (float) pitch,
                            class_310.method_1551().field_1724.method_24828(),
                            class_310.method_1551().field_1724.field_5976
                    )
            );
            runCallback();
        }
        public void runCallback() {
            if(callback!=null) {
                callback.run();
            }
        }
    }
    public static void setTarget(double yaw, double pitch) {
        targetYaw = (float) yaw;
        targetPitch = (float) pitch;
        tickCount = 0;
    }
}
