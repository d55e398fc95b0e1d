package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value=EnvType.CLIENT)
public class Singletons
implements Marker {
    public String _WATERMARK_;

    @Environment(value=EnvType.CLIENT)
    public static class ListenerHolder
    implements Marker {
        /**
         * Created once at class initialization, so every getInstance call returns this same
         * object.
         */
        private static final ListenerHolder INSTANCE = new ListenerHolder();
        public String _WATERMARK_;

        public static ListenerHolder getInstance() {
            return INSTANCE;
        }
    }

    @Environment(value=EnvType.CLIENT)
    public static class ProximityHolder
    implements Marker {
        /**
         * Same eager single-instance pattern as ListenerHolder.
         */
        private static final ProximityHolder INSTANCE = new ProximityHolder();
        public String _WATERMARK_;

        public static ProximityHolder getInstance() {
            return INSTANCE;
        }
    }
}
