/*
 * Immutable event carrying an attacked class_1297 and a byte event type; Lombok supplies the
 * getters, value equality over both fields and the constructor, while toString is hand-written
 * with the label EventAttack.
 */
package app.client;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;

@Environment(EnvType.CLIENT)
@Getter
@EqualsAndHashCode
@AllArgsConstructor
public final class AttackEvent implements Marker {

    private final class_1297 entity;
    private final byte eventType;

    @Override
    public String toString() {
        return "EventAttack(entity=" + getEntity() + ", eventType=" + getEventType() + ")";
    }
}
