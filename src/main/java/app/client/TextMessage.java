package app.client;

import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(value=EnvType.CLIENT)
public class TextMessage
extends ActivatableBase
implements Marker {
    @Getter
    String message;
    public String _WATERMARK_;

    /**
     * Stores the message as given. A null message is not rejected.
     */
    public TextMessage(String message) {
        this.message = message;
    }
}
