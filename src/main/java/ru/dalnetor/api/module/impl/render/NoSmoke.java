/*
 * On every PreTick, scans the entities of minecraft.field_1687 and removes each
 * class_8113.class_8122 whose data reports method_48961() of 0. Removal goes through the entity's
 * method_5628() id with the reason class_1297.class_5529.field_27001. getTexture is a separate
 * static helper that resolves a texture for such an entity through its renderer.
 */
package ru.dalnetor.api.module.impl.render;

import app.client.ModuleBase;
import app.client.Subscribe;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8113;
import net.minecraft.class_922;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class NoSmoke extends Module {
    public String _WATERMARK_;

    public NoSmoke() {
        super(StringPool.decode(new Byte[]{(byte) 78, (byte) 111, (byte) 83, (byte) 109, (byte) 111, (byte) 107,
                (byte) 101}), StringPool.decode(new Byte[0]), Category.RENDER);
    }

    @Subscribe
    public void onTick(ModuleBase.PreTick e) {
        for (class_1297 entity : minecraft.field_1687.method_18112()) {
            if (entity instanceof class_8113.class_8122 item) {
                class_8113.class_8122.class_8226 data = item.method_49782();

                // Only a value of exactly 0 leads to removal; any other value leaves the entity in
                // the world.
                if (data.comp_1323().method_48961() == 0)
                    removeEntity(item);
            }
        }
    }

    private void removeEntity(class_8113.class_8122 item) {
        minecraft.field_1687.method_2945(item.method_5628(), class_1297.class_5529.field_27001);
    }

    public static class_2960 getTexture(class_8113.class_8122 item) {
        class_310 mc = class_310.method_1551();
        // The cast throws ClassCastException if the renderer returned for the item is not a
        // class_922.
        class_922 renderer = (class_922) mc.method_1561().method_3953(item);
        return renderer.method_3885((class_10042) renderer.method_62425(item, mc.method_61966().method_60637(false)));
    }
}
