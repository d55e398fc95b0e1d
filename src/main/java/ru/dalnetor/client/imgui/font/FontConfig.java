/*
 * Immutable pair of font type and size used as the lookup key for loaded ImGui fonts.
 */
package ru.dalnetor.client.imgui.font;

import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FontConfig {
    private final FontType type;
    private final float size;

    public FontConfig(FontType type, float size) {
        this.type = type;
        this.size = size;
    }

    public FontType getType() {
        return type;
    }

    public float getSize() {
        return size;
    }

    // Used as a map key, so compare by value
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontConfig)) return false;
        FontConfig other = (FontConfig) o;
        // Float.compare makes sizes match exactly, so 16f finds 16f but 16.0001f does not;
        // hashCode uses the same two fields to keep map lookups consistent.
        return type == other.type && Float.compare(size, other.size) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, size);
    }
}
