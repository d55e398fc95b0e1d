/*
 * Holds a fixed yaw and pitch pair plus an optional Runnable, and inherits the one-way active flag
 * from ActivatableBase.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LookRotation extends ActivatableBase implements Marker {
    float yaw;
    float pitch;
    /**
     * Null until setCallback is called; getCallback returns whatever was set last, including null.
     */
    Runnable callback;
    public String _WATERMARK_;

    public LookRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float getYaw() {
        return this.yaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }

    public Runnable getCallback() {
        return callback;
    }
}
