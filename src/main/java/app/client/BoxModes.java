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
    // Each entry equals its index, so VALUES[mode] returns the same constant for 0 through 4.
    public static final byte[] VALUES = {MODE_NONE, MODE_SIDES, MODE_EDGES, MODE_CORNERS, MODE_FULL};
    public String _WATERMARK_;
}
