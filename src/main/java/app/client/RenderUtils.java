package app.client;

import com.mojang.blaze3d.systems.RenderSystem;

import imgui.ImGui;
import imgui.ImVec2;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10142;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;

import org.joml.Matrix4f;

@Environment(value=EnvType.CLIENT)
public class RenderUtils {
    public String _WATERMARK_;

    /**
     * Draws the box's twelve edges as line segments. Every two consecutive vertices form one edge,
     * so the vertex count must stay even (24 here). Narrowing the bounds to float loses precision
     * at large coordinates.
     */
    public static void renderBoxOutline(class_238 box, class_4587 matrixStack) {
        Matrix4f matrix = matrixStack.method_23760().method_23761();
        class_289 tessellator = RenderSystem.renderThreadTesselator();
        RenderSystem.setShader(class_10142.field_53875);
        class_287 bufferBuilder = tessellator.method_60827(class_293.class_5596.field_29344, class_290.field_1592);
        float minX = (float)box.field_1323;
        float minY = (float)box.field_1322;
        float minZ = (float)box.field_1321;
        float maxX = (float)box.field_1320;
        float maxY = (float)box.field_1325;
        float maxZ = (float)box.field_1324;
        // The first four vertex pairs trace the minY face: minZ edge, maxX edge, maxZ edge, then
        // minX edge.
        bufferBuilder.method_22918(matrix, minX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, minY, minZ);
        // The next four pairs join each bottom corner to the corner directly above it at maxY.
        bufferBuilder.method_22918(matrix, minX, minY, minZ);
        bufferBuilder.method_22918(matrix, minX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, minX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, maxZ);
        // The last four pairs trace the maxY face in the same order as the bottom face.
        bufferBuilder.method_22918(matrix, minX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, minZ);
        // The buffer must be built before drawing. Nothing reaches the screen until this call.
        class_286.method_43433(bufferBuilder.method_60800());
    }

    public static class_2338 getCameraBlockPos() {
        class_4184 camera = class_310.method_1551().method_31975().field_4344;
        // Returns a fixed default position instead of null, so callers never need a null check.
        if (camera == null) return class_2338.field_10980;
        return camera.method_19328();
    }

    // Translates the matrix stack by the region origin relative to the camera position
    public static void applyRegionOffset(class_4587 matrixStack, CameraState region) {
        // The subtraction is origin minus camera. For example, origin (100, 64, 200) and camera
        // (98.5, 70, 190) give a translation of (1.5, -6, 10).
        class_243 renderPos = region.getOrigin().method_1020(RenderUtils.getCameraPos());
        matrixStack.method_22904(renderPos.field_1352, renderPos.field_1351, renderPos.field_1350);
    }

    /**
     * Built from the camera's block position, not its exact position, so movement within one block
     * gives the same input.
     */
    public static CameraState getCameraRegion() {
        return CameraState.of(RenderUtils.getCameraBlockPos());
    }

    /**
     * Emits the box as six faces of four vertices each. In order they are minY, maxY, minZ, maxX,
     * maxZ and minX, which is 24 vertices in all.
     */
    public static void renderBoxFilled(class_238 box, class_4587 matrixStack) {
        float minX = (float)box.field_1323;
        float minY = (float)box.field_1322;
        float minZ = (float)box.field_1321;
        float maxX = (float)box.field_1320;
        float maxY = (float)box.field_1325;
        float maxZ = (float)box.field_1324;
        Matrix4f matrix = matrixStack.method_23760().method_23761();
        RenderSystem.setShader(class_10142.field_53875);
        class_289 tessellator = RenderSystem.renderThreadTesselator();
        class_287 bufferBuilder = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1592);
        bufferBuilder.method_22918(matrix, minX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, minZ);
        bufferBuilder.method_22918(matrix, minX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, minZ);
        bufferBuilder.method_22918(matrix, minX, minY, minZ);
        bufferBuilder.method_22918(matrix, minX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, minY, minZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, minZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, minY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, minY, maxZ);
        bufferBuilder.method_22918(matrix, maxX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, minX, minY, minZ);
        bufferBuilder.method_22918(matrix, minX, minY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, maxZ);
        bufferBuilder.method_22918(matrix, minX, maxY, minZ);
        class_286.method_43433(bufferBuilder.method_60800());
    }

    public static class_243 getCameraPos() {
        class_4184 camera = class_310.method_1551().method_31975().field_4344;
        // Same fallback rule as getCameraBlockPos: a fixed default vector, never null.
        if (camera == null) return class_243.field_1353;
        return camera.method_19326();
    }

    public static void drawText(String text, ImVec2 pos) {
        ImGui.setCursorScreenPos(pos.x, pos.y);
        ImGui.text(text);
    }
}
