/*
 * Sets the client world's time value to 16000 on every OverlayModule event, and records the time
 * from incoming class_2761 packets in savedTime.
 */
package ru.dalnetor.api.module.impl.render;

import app.client.ModuleBase;
import app.client.PacketWrapper;
import app.client.Subscribe;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2761;
import net.minecraft.class_310;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class Nightmode extends Module {
    long savedTime;
    public String _WATERMARK_;

    public Nightmode() {
        super(StringPool.decode(new Byte[]{(byte) 78, (byte) 105, (byte) 103, (byte) 104, (byte) 116, (byte) 109,
                (byte) 111, (byte) 100, (byte) 101}), StringPool.decode(new Byte[0]), Category.RENDER);
    }
    

    @Subscribe
    private void onServerPacket(PacketWrapper.ServerPacket event) {
        if (event.packet instanceof class_2761 packet) {
            // Only class_2761 packets are handled: the handler stores comp_3220() and then calls
            // activate() on the wrapper, and it leaves other packets untouched.
            savedTime = packet.comp_3220();

            event.activate();
        }
    }

    @Subscribe
    private void onFogColor(ModuleBase.OverlayModule event) {
        // Фиксированное ночное время мира на клиенте.
        class_310.method_1551().field_1687.method_28104().method_165(16000L);
    }
}
