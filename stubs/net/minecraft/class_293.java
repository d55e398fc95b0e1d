// Stand-in for Minecraft's class_293 (a vertex format) and its draw modes, each with its GL mode.
package net.minecraft;

import org.lwjgl.opengl.GL11;

public class class_293 {
    public enum class_5596 {
        field_29344(GL11.GL_LINES), field_27382(GL11.GL_QUADS);

        public final int glMode;

        class_5596(int glMode) {
            this.glMode = glMode;
        }
    }
}
