package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value=EnvType.CLIENT)
public abstract class Toggleable {
    private boolean active = false;
    public String _WATERMARK_;

    protected Toggleable() {
    }

    /**
     * One-way. Nothing in this class sets active back to false.
     */
    public void activate() {
        this.active = true;
    }

    public boolean isActive() {
        return this.active;
    }
}
