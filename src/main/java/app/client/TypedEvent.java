/*
 * Base for events whose byte type is fixed by the protected constructor and read back through
 * ByteValueProvider.getByteValue.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value=EnvType.CLIENT)
public abstract class TypedEvent
implements Marker,
ByteValueProvider {
    private final byte eventType;

    protected TypedEvent(byte eventType) {
        this.eventType = eventType;
    }

    @Override
    public byte getByteValue() {
        return this.eventType;
    }
}
