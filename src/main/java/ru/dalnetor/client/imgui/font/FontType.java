/*
 * Lists the bundled fonts; each constant's file name becomes the resource
 * assets/gamesync/fonts/<name>.ttf that FontManager loads.
 */
package ru.dalnetor.client.imgui.font;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum FontType {

    INTER("inter");

    private final String fileName;

    FontType(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
