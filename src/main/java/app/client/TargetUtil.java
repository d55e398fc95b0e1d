/*
 * World queries about a class_1297 target. isTargetBehindBlock casts a ray from the local player's
 * eye to the target's position and reports cover only when the ray hits a block that counts as
 * solid and has no open horizontal neighbour. It reads the player and world from
 * class_310.method_1551() on each call, so both must be loaded. The two display checks search the
 * target's own world around its box. A shared instance sits in the static field.
 */
package app.client;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_8113;

@Environment(EnvType.CLIENT)
@NoArgsConstructor
@Getter
public class TargetUtil {

    @Getter
    public static TargetUtil instance = new TargetUtil();

    /**
     * A null target counts as not hidden.
     */
    public boolean isTargetBehindBlock(class_1297 target, float partialTicks) {
        if (target == null) return false;

        // partialTicks feeds only the eye position from method_5836; the target end uses
        // method_19538 without it.
        var eyePos = class_310.method_1551().field_1724.method_5836(partialTicks);
        var targetPos = target.method_19538();
        var result = class_310.method_1551().field_1687.method_17742(new class_3959(eyePos, targetPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348, class_310.method_1551().field_1724));

        // Only a ray that stops on a block can report cover; any other result means a clear line
        // and returns false.
        if (result.method_17783() == class_239.class_240.field_1332) {
            var blockPos = result.method_17777();
            var blockState = class_310.method_1551().field_1687.method_8320(blockPos).method_26204();
            // Blocks equal to class_2246.field_10033 or field_10126 never count as cover. A hit
            // block with air at x+1 also returns false, while one enclosed on all eight horizontal
            // sides returns true.
            return blockState != class_2246.field_10033 && blockState != class_2246.field_10126 &&
                    !hasOpenNeighbor(blockPos);
        }

        return false;
    }

    // True if any horizontal neighbour (including some diagonals) is air
    private boolean hasOpenNeighbor(class_2338 blockPos) {
        var world = class_310.method_1551().field_1687;
        // All eight cells in the same y layer around the block, including all four diagonals, are
        // checked; cells above and below are not.
        var surroundingPositions = new class_2338[]{
                blockPos.method_10069(1, 0, 0),
                blockPos.method_10069(-1, 0, 0),
                blockPos.method_10069(0, 0, 1),
                blockPos.method_10069(0, 0, -1),
                blockPos.method_10069(1, 0, 1),
                blockPos.method_10069(-1, 0, 1),
                blockPos.method_10069(1, 0, -1),
                blockPos.method_10069(-1, 0, -1)
                };
        for (var pos : surroundingPositions) {
            // The loop returns at the first air cell, so the order only affects speed.
            if (world.method_22347(pos)) return true;
        }
        return false;
    }

    /**
     * Counts class_8113.class_8122 entities in the entity's box widened by method_1014 with 1.0;
     * the predicate accepts every match.
     */
    public int countItemDisplays(class_1297 entity) {
        var world = entity.method_37908();
        List<class_8113.class_8122> itemDisplays = world.method_8390(
                class_8113.class_8122.class,
                entity.method_5829().method_1014(1.0),
                e -> true);
        return itemDisplays.size();
    }

    /**
     * Same kind of search with a 4.0 margin and class_8113.class_8123, but it only asks whether at
     * least one exists.
     */
    public boolean hasTextDisplays(class_1297 entity) {
        var textDisplays = entity.method_37908().method_8390(
                class_8113.class_8123.class,
                entity.method_5829().method_1014(4.0),
                e -> true);
        return !textDisplays.isEmpty();
    }
}
