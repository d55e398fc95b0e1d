package ru.dalnetor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.client.ModuleBase;
import app.client.MovementUtils;
import app.client.RotationManager;
import app.client.Subscribe;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2535;
import net.minecraft.class_2761;
import net.minecraft.class_2828;
import net.minecraft.class_286;
import net.minecraft.class_310;
import net.minecraft.class_8113;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.impl.legit.TriggerBot;
import ru.dalnetor.api.module.impl.move.Speed;
import ru.dalnetor.api.module.impl.rage.DoubleTap;
import ru.dalnetor.api.module.impl.rage.FakeDuck;
import ru.dalnetor.api.module.impl.rage.RecoilControlSystem;
import ru.dalnetor.api.module.impl.rage.Resolver;
import ru.dalnetor.api.module.impl.render.AspectRatio;
import ru.dalnetor.api.module.impl.render.LimitationF5;
import ru.dalnetor.api.module.impl.render.Nightmode;
import ru.dalnetor.api.module.impl.render.NoSmoke;
import ru.dalnetor.api.module.impl.render.SimpleESP;
import ru.dalnetor.client.BaseClient;

class ModulesTest {
    private class_310 client;

    @BeforeEach
    void startAtTheOrigin() throws Exception {
        client = Game.start();
        client.method_1507(null);
        moveTo(client.field_1724, 0, 64, 0);
        look(0, 0);
        client.field_1724.method_18799(class_243.field_1353);
    }

    private static <T extends Module> T module(Class<T> type) {
        return BaseClient.getInstance().moduleManager.getModule(type);
    }

    // Runs the job with the module switched on, and switches it off after.
    private static void with(Module module, ThrowingRunnable job) throws Exception {
        module.toggle();
        try {
            job.run();
        } finally {
            module.toggle();
        }
    }

    private interface ThrowingRunnable {
        void run() throws Exception;
    }

    private static void moveTo(class_1297 entity, double x, double y, double z) {
        entity.move(new class_243(x, y, z).method_1020(entity.method_19538()));
    }

    private void look(float yaw, float pitch) {
        client.field_1724.method_36456(yaw);
        client.field_1724.method_36457(pitch);
    }

    private int attacks() {
        return client.field_1690.field_1886.presses();
    }

    private long time() {
        return client.field_1687.method_28104().method_217();
    }

    @Test
    void aModuleCarriesItsBindStateAndSettingsThroughJson() throws Exception {
        Resolver resolver = module(Resolver.class);
        SimpleESP esp = module(SimpleESP.class);
        JsonObject resolverDefaults = resolver.toJson();
        JsonObject espDefaults = esp.toJson();
        resolver.setBind(GLFW.GLFW_KEY_R);
        resolver.velocityPrediction.set(false);
        resolver.predictionMultiplier.setValue(1.5f);
        esp.teamColor.setColor(0xFF123456);
        JsonObject resolverJson = resolver.toJson();
        JsonObject espJson = esp.toJson();

        resolver.fromJson(resolverDefaults, true);
        esp.fromJson(espDefaults, true);
        assertEquals(0, resolver.getBind());
        assertTrue(resolver.velocityPrediction.get());
        resolver.fromJson(resolverJson, true);
        esp.fromJson(espJson, true);

        assertEquals(GLFW.GLFW_KEY_R, resolver.getBind());
        assertFalse(resolver.isEnabled());
        assertFalse(resolver.velocityPrediction.get());
        assertEquals(1.5f, resolver.predictionMultiplier.get());
        assertEquals(0xFF123456, esp.teamColor.get());
        resolver.fromJson(resolverDefaults, true);
        esp.fromJson(espDefaults, true);

        List<String> chat = client.field_1705.method_1743().lines;
        resolver.setEnabled(true);
        JsonObject on = resolver.toJson();
        resolver.setEnabled(false);
        int lines = chat.size();
        resolver.fromJson(on, true);
        assertTrue(resolver.isEnabled());
        assertEquals(lines, chat.size(), "at the start the state is only set");
        resolver.fromJson(resolverDefaults, false);
        resolver.fromJson(on, false);
        assertEquals(lines + 2, chat.size(), "later it is applied once: one line off, one on");
        resolver.fromJson(resolverDefaults, false);
    }

    @Test
    void triggerBotAttacksWhatTheCrosshairRestsOnButATeammate() throws Exception {
        with(module(TriggerBot.class), () -> {
            Game.ticks(1);
            int before = attacks();
            Game.ticks(2);
            assertEquals(before + 2, attacks(), "the player ahead is attacked each tick");

            look(0, -90);
            Game.ticks(2);
            before = attacks();
            Game.ticks(2);
            assertEquals(before, attacks(), "nothing under the crosshair");

            moveTo(client.field_1724, 6, 64, 1);
            look(0, 0);
            Game.ticks(2);
            before = attacks();
            Game.ticks(2);
            assertEquals(before, attacks(), "a teammate, with text displays about it, is skipped");
            TriggerBot.ignoreTeam.set(false);
            Game.ticks(2);
            TriggerBot.ignoreTeam.set(true);
            assertEquals(before + 2, attacks());
        });
    }

    @Test
    void speedEasesVelocityTowardTheInputWithFrictionWithoutIt() throws Exception {
        List<class_243> velocities = new ArrayList<>();
        Object probe = new Object() {
            @Subscribe(priority = 0)
            void afterSpeed(ModuleBase.PreTick event) {
                velocities.add(class_310.method_1551().field_1724.method_18798());
            }
        };
        BaseClient.getInstance().eventBus.register(probe);
        try {
            with(module(Speed.class), () -> {
                Game.key(GLFW.GLFW_KEY_W, GLFW.GLFW_PRESS);
                Game.ticks(4);
                Game.key(GLFW.GLFW_KEY_W, GLFW.GLFW_RELEASE);
                Game.ticks(3);
                Game.key(GLFW.GLFW_KEY_A, GLFW.GLFW_PRESS);
                Game.ticks(3);
                Game.key(GLFW.GLFW_KEY_A, GLFW.GLFW_RELEASE);
            });
        } finally {
            BaseClient.getInstance().eventBus.unregister(probe);
        }
        // Input is read in the tick's body, so the head of the next tick acts on it. At yaw 0,
        // W drives the velocity toward +Z and A toward +X.
        for (int i = 1; i < 4; i++) {
            double last = velocities.get(i - 1).field_1350;
            assertEquals(last + (0.8 - last) * 0.2, velocities.get(i).field_1350, 1e-9);
            assertEquals(0, velocities.get(i).field_1352, 1e-9);
        }
        for (int i = 5; i < 7; i++) assertEquals(velocities.get(i - 1).field_1350 * 0.8 * 0.7, velocities.get(i).field_1350, 1e-9);
        for (int i = 8; i < 10; i++) {
            double last = velocities.get(i - 1).field_1352;
            assertEquals(last + (0.8 - last) * 0.2, velocities.get(i).field_1352, 1e-9);
        }

        client.field_1724.field_3913.field_3905 = 1;
        client.field_1724.field_3913.field_3907 = 0;
        MovementUtils.applyStrafe(client, 0.5f);
        client.field_1724.field_3913.field_3905 = 0;
        assertEquals(0, client.field_1724.method_18798().field_1352, 1e-6, "applyStrafe: forward at yaw 0 is +Z too");
        assertEquals(0.5, client.field_1724.method_18798().field_1350, 1e-6);
    }

    @Test
    void doubleTapTapsAttackEachClickDelay() throws Exception {
        with(module(DoubleTap.class), () -> {
            Game.ticks(1);
            int before = attacks();
            Game.ticks(3);
            assertEquals(before, attacks(), "within 50 ms of the last tap");
            for (int i = 0; i < 3; i++) {
                Thread.sleep(60);
                Game.ticks(1);
            }
            assertEquals(before + 3, attacks());
            assertFalse(client.field_1690.field_1886.method_1434(), "each tap is released");
        });
    }

    @Test
    void fakeDuckShrinksOrStretchesThePlayersBox() throws Exception {
        FakeDuck duck = module(FakeDuck.class);
        double height = client.field_1724.method_5829().height();
        with(duck, () -> {
            Game.ticks(3);
            assertEquals(height - 0.3, client.field_1724.method_5829().height(), 1e-9, "shrunk once, not every tick");
            duck.duckSetting.set(false);
            Game.ticks(2);
            duck.duckSetting.set(true);
        });
        assertEquals(height, client.field_1724.method_5829().height(), 1e-9);
    }

    @Test
    void recoilControlPullsTheDriftBackWhileAttackIsHeld() throws Exception {
        RecoilControlSystem rcs = module(RecoilControlSystem.class);
        with(rcs, () -> {
            look(10, 20);
            Game.ticks(1);
            client.field_1690.field_1886.method_23481(true);
            look(30, 40);
            Game.ticks(1);
            assertEquals(20, client.field_1724.method_36454(), 1e-4, "strength 1 times scale 0.5 halves the yaw drift");
            assertEquals(30, client.field_1724.method_36455(), 1e-4);

            rcs.compensationStrength.setValue(2f);
            rcs.compensationScale.setValue(1f);
            look(20, -60);
            Game.ticks(1);
            assertEquals(90, client.field_1724.method_36455(), 1e-4, "pitch stays within [-90, 90]");
            client.field_1690.field_1886.method_23481(false);
            look(0, 0);
            Game.ticks(1);
            assertEquals(0, client.field_1724.method_36455(), "released, the view is left alone");
            rcs.compensationStrength.setValue(1f);
            rcs.compensationScale.setValue(0.5f);
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    void resolverTracksEachOtherPlayersVelocityAndPosition() throws Exception {
        Resolver resolver = module(Resolver.class);
        class_1657 other = null;
        for (class_1297 e : client.field_1687.method_18112()) if (e instanceof class_1657 p && p != client.field_1724) other = p;
        class_1657 player = other;
        Field velocities = Resolver.class.getDeclaredField("velocities");
        Field positions = Resolver.class.getDeclaredField("lastPositions");
        Field predicted = Resolver.class.getDeclaredField("predictedPositions");
        velocities.setAccessible(true);
        positions.setAccessible(true);
        predicted.setAccessible(true);
        with(resolver, () -> {
            Game.ticks(1);
            Thread.sleep(100);
            player.move(new class_243(1, 0, 0));
            try {
                Game.ticks(1);
            } finally {
                player.move(new class_243(-1, 0, 0));
            }
            class_243 velocity = ((Map<class_1297, class_243>) velocities.get(resolver)).get(player);
            assertTrue(velocity.field_1352 > 5 && velocity.field_1352 < 11, "about 1 block in 0.1 s: " + velocity);
            assertEquals(1, ((Map<class_1297, class_243>) positions.get(resolver)).get(player).field_1352, 1e-9);
            assertEquals(1 + velocity.field_1352, ((Map<class_1297, class_243>) predicted.get(resolver)).get(player).field_1352, 1e-9);
        });
    }

    @Test
    void aspectRatioReplacesTheProjectionWithOneOfItsRatio() throws Exception {
        var renderer = client.field_1773;
        AspectRatio.ratio.setValue(1.25f);
        with(module(AspectRatio.class), () -> {
            var projection = renderer.getBasicProjectionMatrix(70f);
            assertEquals(1.25f, projection.m11() / projection.m00(), 1e-4);
        });
        var projection = renderer.getBasicProjectionMatrix(70f);
        assertEquals(1280f / 720f, projection.m11() / projection.m00(), 1e-3, "off, the window's own");
        AspectRatio.ratio.setValue(1.78f);
    }

    @Test
    void simpleEspOutlinesEachEntityCarryingFourteenToSeventeenItemDisplaysInTeamOrEnemyColour() throws Exception {
        with(module(SimpleESP.class), () -> {
            Game.frame();
            List<float[]> boxes = class_286.drawnLastFrame;
            assertEquals(30, boxes.size(), "the two clusters of 15 item displays, not the lone ones");
            long team = boxes.stream().filter(c -> c[2] > 0.9f && c[0] == 0).count();
            long enemy = boxes.stream().filter(c -> c[0] > 0.9f && c[2] == 0).count();
            assertEquals(15, team);
            assertEquals(15, enemy);
        });
        Game.frame();
        assertEquals(0, class_286.drawnLastFrame.size());
    }

    @Test
    void limitationF5StripsTheArmourOffEveryLivingEntityOnF5() throws Exception {
        List<class_1309> living = new ArrayList<>();
        for (class_1297 e : client.field_1687.method_18112()) if (e instanceof class_1309 l) living.add(l);
        assertEquals(6, living.stream().mapToInt(class_1309::armourPieces).sum());
        with(module(LimitationF5.class), () -> {
            Game.key(GLFW.GLFW_KEY_F5, GLFW.GLFW_RELEASE);
            assertEquals(6, living.stream().mapToInt(class_1309::armourPieces).sum(), "only a press");
            Game.key(GLFW.GLFW_KEY_F5, GLFW.GLFW_PRESS);
            assertEquals(0, living.stream().mapToInt(class_1309::armourPieces).sum());
        });
    }

    @Test
    void nightmodeHoldsTheTimeAtNightAndSwallowsTheServersTimePackets() throws Exception {
        with(module(Nightmode.class), () -> {
            Game.ticks(20);
            assertEquals(16000, time());
            class_2535.handlePacket(new class_2761(5000), client.method_1562());
            assertEquals(16000, time(), "the time packet is dropped");
        });
        class_2535.handlePacket(new class_2761(5000), client.method_1562());
        assertEquals(5000, time());
    }

    @Test
    void noSmokeRemovesTheItemDisplaysWhoseValueIsZero() throws Exception {
        int displays = countDisplays();
        with(module(NoSmoke.class), () -> Game.ticks(1));
        assertEquals(displays - 2, countDisplays());
        for (class_1297 e : client.field_1687.method_18112()) {
            if (e instanceof class_8113.class_8122 item) assertEquals(1, item.method_49782().comp_1323().method_48961());
        }
    }

    private int countDisplays() {
        int count = 0;
        for (class_1297 e : client.field_1687.method_18112()) if (e instanceof class_8113.class_8122) count++;
        return count;
    }

    @Test
    void aQueuedRotationGoesOutAsALookPacketOnTheNextTick() throws Exception {
        var sent = client.method_1562().sent;
        AtomicInteger callbacks = new AtomicInteger();
        look(20, 5);
        RotationManager.rotate(30, 10, callbacks::incrementAndGet);
        int before = sent.size();
        Game.ticks(1);
        class_2828 look = (class_2828) sent.get(before);
        assertArrayEquals(new float[]{30, 10}, new float[]{look.yaw, look.pitch});
        assertTrue(callbacks.get() > 0);
        assertArrayEquals(new float[]{20, 5}, new float[]{client.field_1724.method_36454(), client.field_1724.method_36455()}, "the player's own view is kept");
        Game.ticks(1);
        assertEquals(before + 1, sent.size(), "sent once");
    }
}
