package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Each nested class creates its single instance eagerly at class initialization, and getInstance
 * always returns that same object.
 */
@Environment(EnvType.CLIENT)
public class ModuleBase implements Marker {
    public String _WATERMARK_;

    @Environment(EnvType.CLIENT)
    public static class OverlayModule extends ModuleBase {
        private static final OverlayModule INSTANCE = new OverlayModule();
        public String                      _WATERMARK_;

        public static OverlayModule getInstance() {
            return INSTANCE;
        }
    }

    @Environment(EnvType.CLIENT)
    public static class Singletons extends ModuleBase {
        private static final Singletons INSTANCE = new Singletons();
        public String                   _WATERMARK_;

        public static Singletons getInstance() {
            return INSTANCE;
        }
    }
}
