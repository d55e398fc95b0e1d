package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value=EnvType.CLIENT)
public final class BoxModes {
    public static final byte MODE_NONE = 0;
    public static final byte MODE_SIDES = 1;
    public static final byte MODE_EDGES = 2;
    public static final byte MODE_CORNERS = 3;
    public static final byte MODE_FULL = 4;
    public static final byte[] VALUES;
    public String _WATERMARK_;

    static {
        // Each entry equals its index, so VALUES[mode] returns the same constant for 0 through 4.
        byte[] modes = new byte[5];
        modes[0] = 0;
        modes[1] = 1;
        modes[2] = 2;
        modes[3] = 3;
        modes[4] = 4;
        VALUES = modes;
    }
}
