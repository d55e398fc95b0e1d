/*
 * Listens for key events and acts only on the press action of F5, not on release or repeat. On
 * such a press, onKey passes control to removeArmor, which checks preconditions and walks every
 * entity of the current class_310 world. Each entity that is a class_1309 goes to stripArmor,
 * which changes the slots of that single entity.
 */
package ru.dalnetor.api.module.impl.render;

import app.client.KeyEvent;
import app.client.Subscribe;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class LimitationF5 extends Module {
    public String _WATERMARK_;

    public LimitationF5() {
        super(StringPool.decode(new Byte[]{(byte) 76, (byte) 105, (byte) 109, (byte) 105, (byte) 116, (byte) 97,
                        (byte) 116, (byte) 105, (byte) 111, (byte) 110, (byte) 70, (byte) 53}),
                StringPool.decode(new Byte[]{(byte) 82, (byte) 101, (byte) 109, (byte) 111, (byte) 118, (byte) 101,
                        (byte) 115, (byte) 32, (byte) 97, (byte) 108, (byte) 108, (byte) 32, (byte) 97, (byte) 114,
                        (byte) 109, (byte) 111, (byte) 114, (byte) 32, (byte) 102, (byte) 114, (byte) 111, (byte) 109,
                        (byte) 32, (byte) 116, (byte) 104, (byte) 101, (byte) 32, (byte) 119, (byte) 111, (byte) 114,
                        (byte) 108, (byte) 100, (byte) 32, (byte) 119, (byte) 104, (byte) 101, (byte) 110, (byte) 32,
                        (byte) 70, (byte) 53, (byte) 32, (byte) 105, (byte) 115, (byte) 32, (byte) 112, (byte) 114,
                        (byte) 101, (byte) 115, (byte) 115, (byte) 101, (byte) 100, (byte) 46}),
                Category.RENDER);
    }

    @Subscribe
    public void onKey(KeyEvent e) {
        if (e.getKey() != GLFW.GLFW_KEY_F5) return;
        if (e.getAction() != GLFW.GLFW_PRESS) return;
        removeArmor();
    }

    private void removeArmor() {
        class_310 mc = class_310.method_1551();

        // Returns without changes when there is no world, when field_1724 is null, or when
        // method_7325() on field_1724 is true.
        if (mc.field_1687 == null || mc.field_1724 == null || mc.field_1724.method_7325()) return;

        for (class_1297 entity : mc.field_1687.method_18112()) {
            // Pattern matching skips entities that are not class_1309 and binds the cast in one
            // step.
            if (!(entity instanceof class_1309 living)) continue;
            stripArmor(living);

        }
    }

    private void stripArmor(class_1309 entity) {
        for (class_1304 slot : class_1304.values()) {
            // Only slots whose method_5925() equals class_1304.class_1305.field_6178 are touched;
            // slots of other types keep their stacks.
            if (slot.method_5925() != class_1304.class_1305.field_6178) continue;

            class_1799 stack = entity.method_6118(slot);

            // Stacks that report method_7960() are skipped, so only non-empty slots are replaced
            // with class_1799.field_8037.
            if (!stack.method_7960()) {
                entity.method_5673(slot, class_1799.field_8037);
            }
        }
    }
}
