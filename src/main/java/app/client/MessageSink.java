/*
 * Contract for an output that accepts loose objects to log and class_2561 values to send.
 */
package app.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public interface MessageSink {
    void logMessage(Object message);

    void sendMessage(class_2561... args);
}
