package app.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RandomUtil2 {
    private static final Random random = new Random();
    public String _WATERMARK_;
    public static int randomInt(int min, int max) {
        return random.nextInt(max - min + 1) + min;
    }
}
