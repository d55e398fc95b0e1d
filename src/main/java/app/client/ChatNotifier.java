/*
 * Sends one combined line to the local client's chat HUD, while logMessage discards its argument.
 */
package app.client;

import java.util.Arrays;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class ChatNotifier implements MessageSink {
    @Override
    public void logMessage(Object message) {
    }

    @Override
    public void sendMessage(class_2561... messages) {
        // Sending happens only when field_1724 of the client is non-null; otherwise the messages
        // are dropped without notice.
        if (class_310.method_1551().field_1724 != null) {
            // The line starts as a literal built from a pooled string, and each message is
            // appended in argument order, so all of them show as one chat entry.
            var message = class_2561.method_43470(StringPool.decode(new Byte[]{}));
            Arrays.asList(messages).forEach(message::method_10852);
            class_310.method_1551().field_1705.method_1743().method_1812(message);
        }
    }


}
