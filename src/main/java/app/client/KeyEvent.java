/*
 * Event carrying a raw GLFW key code and action.
 */
package app.client;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
@Getter
@AllArgsConstructor
public class KeyEvent implements Marker {

    private final int key;
    private final int action;

    /**
     * Despite the name, true only for the given key with action GLFW_RELEASE, that is when the key
     * is let go.
     */
    public boolean isKeyDown(int key){
        return this.key == key && action == GLFW.GLFW_RELEASE;
    }
}
