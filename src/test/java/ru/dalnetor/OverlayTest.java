package ru.dalnetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import imgui.ImDrawData;
import imgui.ImGui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

import ru.dalnetor.api.module.impl.legit.LegitAim;
import ru.dalnetor.api.module.impl.render.Hud;
import ru.dalnetor.client.BaseClient;

class OverlayTest {
    @Test
    void hudShowsTheWatermarkAndTheKeybindsWindowsAsSelected() throws Exception {
        Game.start();
        Hud hud = BaseClient.getInstance().moduleManager.getModule(Hud.class);
        hud.toggle();
        try {
            String none = Game.frameText();
            hud.elements.setSelected(0, true);
            String watermark = Game.frameText();
            hud.elements.setSelected(0, false);
            hud.elements.setSelected(1, true);
            String keybinds = Game.frameText();

            assertTrue(watermark.length() > none.length(), "the watermark window shows");
            assertTrue(keybinds.length() > none.length(), "the keybinds window shows");
            assertNotEquals(watermark, keybinds);
        } finally {
            hud.elements.setSelected(1, false);
            hud.toggle();
        }
    }

    // The farthest vertex ImGui drew within 20 pixels of the screen's centre, and how many there are.
    private static float[] aroundCentre(float x, float y) {
        ImDrawData data = ImGui.getDrawData();
        float farthest = 0;
        int count = 0;
        for (int list = 0; list < data.getCmdListsCount(); list++) {
            ByteBuffer vertices = data.getCmdListVtxBufferData(list).order(ByteOrder.nativeOrder());
            for (int v = 0; v < data.getCmdListVtxBufferSize(list); v++) {
                float distance = (float) Math.hypot(vertices.getFloat(v * ImDrawData.SIZEOF_IM_DRAW_VERT) - x,
                        vertices.getFloat(v * ImDrawData.SIZEOF_IM_DRAW_VERT + 4) - y);
                if (distance < 20) {
                    farthest = Math.max(farthest, distance);
                    count++;
                }
            }
        }
        return new float[]{farthest, count};
    }

    @Test
    void legitAimDrawsACircleAtTheCentreWithItsFovRadius() throws Exception {
        var client = Game.start();
        LegitAim aim = BaseClient.getInstance().moduleManager.getModule(LegitAim.class);
        float x = client.method_22683().method_4480() / 2f;
        float y = client.method_22683().method_4507() / 2f;
        aim.toggle();
        try {
            for (float fov : new float[]{180, 900}) {
                LegitAim.fov.current = fov;
                Game.frame();
                float[] drawn = aroundCentre(x, y);
                float radius = fov / 90;
                assertTrue(drawn[1] >= 64, "a circle of 64 segments");
                assertTrue(drawn[0] >= radius && drawn[0] <= radius + 1.5f, "radius " + radius + ", drawn to " + drawn[0]);
            }
        } finally {
            LegitAim.fov.current = 10;
            aim.toggle();
        }
        Game.frame();
        assertEquals(0f, aroundCentre(x, y)[1], "switched off, nothing is drawn");
    }
}
