package app.client;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ScaleConfig extends ActivatableBase {
    @Getter
    @Setter
    private float scale;
    public String _WATERMARK_;
}
