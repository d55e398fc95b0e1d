/*
 * Implements MessageSink by writing messages to a Log4j logger. The logger's name is decoded once
 * from a byte array through StringPool in the constructor.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class ClientLogger implements MessageSink {

    private final Logger logger;
    public String _WATERMARK_;

    public ClientLogger() {
        logger = LogManager.getLogger(
                StringPool.decode(new Byte[] {
                        (byte) 71, (byte) 97, (byte) 109, (byte) 101, (byte) 115, (byte) 121, (byte) 110, (byte) 99,
                        (byte) 32, (byte) 76, (byte) 111, (byte) 103, (byte) 103, (byte) 101, (byte) 114
                }));
    }

    @Override
    public void logMessage(Object message) {
        // Each message is logged at INFO level with a fixed tag prefix; the Object becomes text
        // through string concatenation, so null logs as the word null.
        logger.info("[@demo_mod] " + message);
    }

    @Override
    public void sendMessage(class_2561... args) {
    }

}
