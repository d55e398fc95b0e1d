package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DefaultSettings implements Marker {
    public String _WATERMARK_;
}
