package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2596;

@Environment(value=EnvType.CLIENT)
public class PacketWrapper
extends ActivatableBase
implements Marker {
    public class_2596<?> packet;
    public String _WATERMARK_;

    public PacketWrapper(class_2596<?> packet) {
        this.packet = packet;
    }

    /**
     * Unchecked cast. T is picked by the caller and not verified here, so a wrong type throws
     * ClassCastException at the caller's assignment.
     */
    public <T extends class_2596<?>> T getPacket() {
        return (T)this.packet;
    }

    /**
     * These subclasses add no state. Only their runtime type differs from the base wrapper.
     */
    @Environment(value=EnvType.CLIENT)
    public static class ServerPacket
    extends PacketWrapper {
        public String _WATERMARK_;

        public ServerPacket(class_2596<?> packet) {
            super(packet);
        }
    }

    @Environment(value=EnvType.CLIENT)
    public static class HandshakePacket
    extends PacketWrapper {
        public String _WATERMARK_;

        public HandshakePacket(class_2596<?> packet) {
            super(packet);
        }
    }

    @Environment(value=EnvType.CLIENT)
    public static class GamePacket
    extends PacketWrapper {
        public String _WATERMARK_;

        public GamePacket(class_2596<?> packet) {
            super(packet);
        }
    }

    @Environment(value=EnvType.CLIENT)
    public static class ClientPacket
    extends PacketWrapper {
        public String _WATERMARK_;

        public ClientPacket(class_2596<?> packet) {
            super(packet);
        }
    }
}
