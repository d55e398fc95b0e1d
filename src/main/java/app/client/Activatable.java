/*
 * Client-side contract for an object that reports an active flag and can be switched on.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface Activatable {

    boolean isActive();

    void activate();
}
