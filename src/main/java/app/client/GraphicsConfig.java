package app.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class GraphicsConfig {
    @JsonProperty("enableFancyGraphics")
    private boolean fancyGraphics = false;
    @JsonProperty("brightness")
    private float brightness = Float.intBitsToFloat(1065353216);
    @JsonProperty("configName")
    private String configName = StringPool.a(new Byte[]{(byte) 100, (byte) 101, (byte) 102,
            (byte) 97, (byte) 117, (byte) 108, (byte) 116});
    public String _WATERMARK_;
    public boolean isFancyGraphics() {
        return fancyGraphics;
    }
    public void setFancyGraphics(boolean enableFancyGraphics) {
        this.fancyGraphics = enableFancyGraphics;
    }
    public float getBrightness() {
        return brightness;
    }
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
    public String getConfigName() {
        return configName;
    }
    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
