/*
 * Holds a static range test for a projected position, and it cannot be instantiated.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Vector4f;

import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public final class ClipSpaceUtil {
    public String _WATERMARK_;

    public static boolean isInClipRange(Vector4f pos) {
        // Only z is checked, and it must lie strictly between 0 and 1, so 0.5 passes while exactly
        // 0 or 1 fails; x, y and w are never looked at, so a point far off to the side still
        // passes.
        if (pos.z > 0f && pos.z < 1f)
            return true;

        return false;
    }

    private ClipSpaceUtil() {
        // Throwing here means even a reflective call to the private constructor yields no
        // instance; the message text is decoded from bytes through StringPool.
        throw new UnsupportedOperationException(StringPool.decode(new Byte[] {
                (byte) 84, (byte) 104, (byte) 105, (byte) 115, (byte) 32, (byte) 105, (byte) 115, (byte) 32,
                (byte) 97, (byte) 32, (byte) 117, (byte) 116, (byte) 105, (byte) 108, (byte) 105, (byte) 116,
                (byte) 121, (byte) 32, (byte) 99, (byte) 108, (byte) 97, (byte) 115, (byte) 115, (byte) 32,
                (byte) 97, (byte) 110, (byte) 100, (byte) 32, (byte) 99, (byte) 97, (byte) 110, (byte) 110,
                (byte) 111, (byte) 116, (byte) 32, (byte) 98, (byte) 101, (byte) 32, (byte) 105, (byte) 110,
                (byte) 115, (byte) 116, (byte) 97, (byte) 110, (byte) 116, (byte) 105, (byte) 97, (byte) 116,
                (byte) 101, (byte) 100
        }));
    }

}
