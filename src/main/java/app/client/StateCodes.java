/*
 * Named byte constants for five ordered levels, from MODE_OFF at 0 up to MODE_MAX at 4, one step
 * apart.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StateCodes {
    public static final byte MODE_OFF = 0;
    public static final byte MODE_LOW = 1;
    public static final byte MODE_MEDIUM = 2;
    public static final byte MODE_HIGH = 3;
    public static final byte MODE_MAX = 4;
    public String            _WATERMARK_;
}
