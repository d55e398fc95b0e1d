package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Declares no methods. Implementing it only tags a type.
 */
@Environment(value=EnvType.CLIENT)
public interface Marker {
}
