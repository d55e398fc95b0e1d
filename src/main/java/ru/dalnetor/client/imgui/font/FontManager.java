/*
 * Keeps one shared registry of ImGui fonts keyed by type and size, loads them into the ImGui atlas
 * once, and mirrors ImGui's font stack with its own so callers can ask which font is current.
 * loadFonts must run before pushFont or getFont can find anything; pushFont and popFont wrap
 * ImGui's own push and pop, and resetFont unwinds every push still open.
 */
package ru.dalnetor.client.imgui.font;

import imgui.ImFont;
import imgui.ImGui;
import imgui.ImGuiIO;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.client.BaseClient;

@Environment(EnvType.CLIENT)
public class FontManager {
    private static FontManager instance;
    private final Map<FontConfig, ImFont> fonts = new HashMap<>();
    private FontConfig currentFont = new FontConfig(FontType.INTER, 18.0f);
    private boolean fontsLoaded = false;
    private final Stack<FontConfig> fontStack = new Stack<>();
    
    private FontManager() {}
    
    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }
    
    public void loadFonts(ImGui imGui) {
        // Later calls return at once, so fonts are added to the atlas and built only once.
        if (fontsLoaded) return;
        
        ImGuiIO io = ImGui.getIO();
        
        // Load all available fonts with default size
        for (FontType fontType : FontType.values()) {
            // Every type is loaded at 16 only, so later lookups match only size 16f.
            loadFont(io, fontType, 16f);
        }
        
        // Build the font atlas
        io.getFonts().build();
        // Set even when some fonts failed to load; those types just have no map entry.
        fontsLoaded = true;
    }
    
    private void loadFont(ImGuiIO io, FontType fontType, float fontSize) {
        // Reads assets/gamesync/fonts/<fileName>.ttf from the classpath; a missing resource or a
        // read error is logged and that font is skipped.
        try (InputStream is = BaseClient.class.getClassLoader().getResourceAsStream(
                "assets/gamesync/fonts/" + fontType.getFileName() + ".ttf")) {
            
            if (is == null) {
                System.err.println("Failed to load font: " + fontType.getFileName());
                return;
            }
            
            byte[] fontData = is.readAllBytes();
            ImFont font = io.getFonts().addFontFromMemoryTTF(fontData, fontSize);
            fonts.put(new FontConfig(fontType, fontSize), font);
            
            System.out.println("Successfully loaded font: " + fontType.getFileName() + " with size " + fontSize);
        } catch (IOException e) {
            System.err.println("Failed to load font " + fontType.getFileName() + ": " + e.getMessage());
        }
    }
    
    public void pushFont(FontType fontType, float size) {
        FontConfig config = new FontConfig(fontType, size);
        ImFont font = fonts.get(config);
        // A type and size that was never loaded has no entry, and then neither ImGui's stack nor
        // fontStack changes.
        if (font != null) {
            ImGui.pushFont(font);
            fontStack.push(config);
            currentFont = new FontConfig(fontType, size);
        }
    }
    
    public void popFont() {
        if (!fontStack.isEmpty()) {
            fontStack.pop();
            ImGui.popFont();
            // Once the stack is empty, the current font falls back to INTER at 18.
            currentFont = fontStack.isEmpty() ? new FontConfig(FontType.INTER, 18.0f) : fontStack.peek();
        }
    }
    
    public void resetFont() {
        while (!fontStack.isEmpty()) {
            popFont();
        }
    }
    
    public ImFont getFont(FontType fontType, float size) {
        return fonts.get(new FontConfig(fontType, size));
    }
    
    public FontConfig getCurrentFont() {
        return currentFont;
    }
    
    public void setCurrentFont(FontConfig currentFont) {
        this.currentFont = currentFont;
    }
    
    public boolean areFontsLoaded() {
        return fontsLoaded;
    }
}
