/*
 * Wraps one shared java.util.Random for picking whole numbers in a range.
 */
package app.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RandomUtil {

    private static final Random random = new Random();
    public String               _WATERMARK_;

    // Inclusive on both ends
    public static int randomInt(int min, int max) {
        // The added 1 makes max reachable: randomInt(3, 5) draws 0 to 2 and adds 3. If max is
        // below min, the bound is not positive and nextInt throws.
        return random.nextInt(max - min + 1) + min;
    }

}
