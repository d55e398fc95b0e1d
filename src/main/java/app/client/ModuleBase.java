/*
 * Base type with two nested subclasses, each holding one eagerly created instance returned by its
 * getInstance().
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModuleBase implements Marker {
    public String _WATERMARK_;

    @Environment(EnvType.CLIENT)
    public static class OverlayModule extends ModuleBase {
        /**
         * Created during class initialisation, so getInstance() never returns null and every call
         * returns the same object.
         */
        private static final OverlayModule INSTANCE = new OverlayModule();
        public String                      _WATERMARK_;

        public static OverlayModule getInstance() {
            return INSTANCE;
        }
    }

    @Environment(EnvType.CLIENT)
    public static class PreTick extends ModuleBase {
        private static final PreTick INSTANCE = new PreTick();
        public String                   _WATERMARK_;

        public static PreTick getInstance() {
            return INSTANCE;
        }
    }
}
