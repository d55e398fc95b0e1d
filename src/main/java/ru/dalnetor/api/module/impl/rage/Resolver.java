package ru.dalnetor.api.module.impl.rage;

import app.client.ModuleBase;
import app.client.Subscribe;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class Resolver extends Module {

    private final Map<class_1297, class_243> lastPositions = new HashMap<>();
    private final Map<class_1297, class_243> velocities = new HashMap<>();
    private final Map<class_1297, Long> lastUpdateTimes = new HashMap<>();
    private final Map<class_1297, class_243> predictedPositions = new HashMap<>();

    public String _WATERMARK_;

    public BooleanSetting velocityPrediction = new BooleanSetting(StringPool.fromBytes(new Byte[]{(byte) 85, (byte) 115, (byte) 101, (byte) 32, (byte) 86, (byte) 101, (byte) 108, (byte) 111, (byte) 99, (byte) 105, (byte) 116, (byte) 121, (byte) 32, (byte) 80, (byte) 114, (byte) 101, (byte) 100, (byte) 105, (byte) 99, (byte) 116, (byte) 105, (byte) 111, (byte) 110}), true);
    public SliderSetting predictionMultiplier = new SliderSetting(StringPool.fromBytes(new Byte[]{(byte) 80, (byte) 114, (byte) 101, (byte) 100, (byte) 105, (byte) 99, (byte) 116, (byte) 105, (byte) 111, (byte) 110, (byte) 32, (byte) 77, (byte) 117, (byte) 108, (byte) 116, (byte) 105, (byte) 112, (byte) 108, (byte) 105, (byte) 101, (byte) 114}), 1.0f, 0.5f, 2.0f, 0.1f, () -> velocityPrediction.get());
    public BooleanSetting obstacleCheck = new BooleanSetting(StringPool.fromBytes(new Byte[]{(byte) 67, (byte) 104, (byte) 101, (byte) 99, (byte) 107, (byte) 32, (byte) 79, (byte) 98, (byte) 115, (byte) 116, (byte) 97, (byte) 99, (byte) 108, (byte) 101, (byte) 115}), true);


    public Resolver() {
        super(StringPool.fromBytes(new Byte[]{(byte) 82, (byte) 101, (byte) 115, (byte) 111, (byte) 108, (byte) 118, (byte) 101, (byte) 114}), StringPool.fromBytes(new Byte[]{(byte) 80, (byte) 114, (byte) 101, (byte) 100, (byte) 105, (byte) 99, (byte) 116, (byte) 115, (byte) 32, (byte) 116, (byte) 104, (byte) 101, (byte) 32, (byte) 112, (byte) 111, (byte) 115, (byte) 105, (byte) 116, (byte) 105, (byte) 111, (byte) 110, (byte) 32, (byte) 111, (byte) 102, (byte) 32, (byte) 101, (byte) 110, (byte) 116, (byte) 105, (byte) 116, (byte) 105, (byte) 101, (byte) 115, (byte) 32, (byte) 119, (byte) 105, (byte) 116, (byte) 104, (byte) 32, (byte) 97, (byte) 100, (byte) 118, (byte) 97, (byte) 110, (byte) 99, (byte) 101, (byte) 100, (byte) 32, (byte) 108, (byte) 111, (byte) 103, (byte) 105, (byte) 99, (byte) 46}), Category.COMBAT);
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        lastPositions.clear();
        velocities.clear();
        lastUpdateTimes.clear();
        predictedPositions.clear();
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        lastPositions.clear();
        velocities.clear();
        lastUpdateTimes.clear();
        predictedPositions.clear();
    }

    @Subscribe
    public void onUpdate(ModuleBase.PreTick e) {
        class_310 mc = class_310.method_1551();
        class_1657 player = mc.field_1724;
        if (player == null || mc.field_1687 == null || mc.field_1724.method_7325()) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        for (class_1297 entity : mc.field_1687.method_18112()) {
            if (!(entity instanceof class_1657)) continue;

            class_243 currentPos = entity.method_19538();
            class_243 lastPos = lastPositions.get(entity);
            Long lastUpdateTime = lastUpdateTimes.get(entity);

            if (lastPos != null && lastUpdateTime != null && currentTime != lastUpdateTime) {
                // seconds since this entity was last sampled
                double timeElapsed = (currentTime - lastUpdateTime) / 1000.0D;
                class_243 velocity = currentPos.method_1020(lastPos).method_1021(1.0 / timeElapsed);
                velocities.put(entity, velocity);

                class_243 predictedPos = predictPosition(entity, velocity);

                if (!obstacleCheck.get() || !isObstructed(entity, predictedPos)) {
                    predictedPositions.put(entity, predictedPos);
                }
            }

            lastPositions.put(entity, currentPos);
            lastUpdateTimes.put(entity, currentTime);
        }
    }

    private class_243 predictPosition(class_1297 entity, class_243 velocity) {
        if (!velocityPrediction.get()) {
            return entity.method_19538();
        }

        class_243 predictedVelocity = velocity.method_1021(predictionMultiplier.current);
        return entity.method_19538().method_1019(predictedVelocity);
    }

    private boolean isObstructed(class_1297 entity, class_243 predictedPos) {
        class_243 eyePos = class_310.method_1551().field_1724.method_33571();
        class_3965 result = class_310.method_1551().field_1687.method_17742(new class_3959(
                eyePos, predictedPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                class_310.method_1551().field_1724
        ));

        return result.method_17783() == class_239.class_240.field_1332;
    }

    private boolean isMoving(class_1297 entity) {
        class_243 velocity = velocities.get(entity);

        return velocity != null && velocity.method_1027() > 0.01;
    }
}
