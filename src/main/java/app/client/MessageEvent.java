/*
 * Event wrapping one class_2561 message; Lombok adds the constructor and a getter, and
 * ActivatableBase is its parent.
 */
package app.client;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
@AllArgsConstructor
public class MessageEvent extends ActivatableBase implements Marker {
    @Getter
    class_2561 message;


}
