/*
 * Client-side contract for anything that supplies a single byte value on request.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface ByteValueProvider {
    byte getByteValue();
}
