/*
 * Stores the flag behind Activatable: it starts false, activate() sets it true, and nothing here
 * clears it again.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public abstract class ActivatableBase implements Marker, Activatable {

    private boolean active;
    public String _WATERMARK_;

    protected ActivatableBase() {
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void activate() {
        active = true;
    }
}
