/*
 * Draws up to two ImGui overlays each time onRender2D receives an event: a pinned status bar and a
 * movable header window. The multi-select setting elements decides which one runs, through option
 * indexes 0 and 1. The nickname input is tied to option 0. Each draw method hands a lambda to the
 * ImGuiImpl singleton. Inside that lambda, begin() is always matched by end(), and every style
 * push is matched by a pop.
 */
package ru.dalnetor.api.module.impl.render;

import app.client.DefaultSettings;
import app.client.Subscribe;

import imgui.ImGui;
import imgui.flag.ImGuiCol;
import imgui.flag.ImGuiStyleVar;
import imgui.flag.ImGuiWindowFlags;

import java.util.Calendar;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.impl.InputSetting;
import ru.dalnetor.api.module.setting.impl.MultiBoxSetting;
import ru.dalnetor.client.imgui.api.ImGuiImpl;
import ru.internalguard.protection.StringPool;

/**
 * Отрисовывет хрень в углу и индикаторы.
 */
@Environment(EnvType.CLIENT)
public class Hud extends Module {

    /**
     * The nickname lambda reads the elements field each time it runs, so its result follows later
     * changes to the selection rather than the state at construction.
     */
    public Hud() {
        super(StringPool.decode(new Byte[]{(byte) 72, (byte) 85, (byte) 68}), StringPool.decode(new Byte[0]),
                Category.RENDER);

        // Option order matters: index 0 drives drawWatermark and the nickname condition, and index
        // 1 drives drawKeybinds.
        elements = new MultiBoxSetting(
                StringPool.decode(new Byte[]{(byte) 69, (byte) 108, (byte) 101, (byte) 109, (byte) 101, (byte) 110,
                        (byte) 116, (byte) 115, (byte) 58}),
                new String[]{StringPool.decode(new Byte[]{(byte) 87, (byte) 97, (byte) 116, (byte) 101, (byte) 114,
                        (byte) 109, (byte) 97, (byte) 114, (byte) 107}),
                        StringPool.decode(new Byte[]{(byte) 75, (byte) 101, (byte) 121, (byte) 98,
                                (byte) 105, (byte) 110, (byte) 100, (byte) 115})}
        );

        // The condition passed here is true only while option 0 is selected; the text of this
        // setting is the first value drawWatermark formats into its status line.
        nickname = new InputSetting(
                StringPool.decode(new Byte[]{(byte) 78, (byte) 105, (byte) 99, (byte) 107, (byte) 110, (byte) 97,
                        (byte) 109, (byte) 101}),
                StringPool.decode(new Byte[]{(byte) 64, (byte) 103, (byte) 97, (byte) 109, (byte) 101, (byte) 115,
                        (byte) 121, (byte) 110, (byte) 99, (byte) 95, (byte) 99, (byte) 108, (byte) 105, (byte) 101,
                        (byte) 110, (byte) 116}),
                36, () -> elements.isSelected(0)
        );
    }

    public MultiBoxSetting elements;
    public InputSetting nickname;
    public String _WATERMARK_;

    @Override
    public void registerEvents() {
        super.registerEvents();
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
    }

    /**
     * The two checks are independent, so with both options selected both windows are queued in the
     * same event, and with neither nothing is drawn.
     */
    @Subscribe
    public void onRender2D(DefaultSettings e) {
        if (elements.isSelected(0)) drawWatermark();

        if (elements.isSelected(1)) drawKeybinds();
    }

    public void drawWatermark() {
        ImGuiImpl.getInstance().draw(
                () -> {
                    ImGuiImpl.getInstance().getFontManager();

                    // A new Calendar is read on every call, so the hour (0 to 23 from HOUR_OF_DAY)
                    // and the minute follow the system clock; 9:05 gives the arguments 9 and 5.
                    Calendar calendar = Calendar.getInstance();
                    String text = String.format(
                            StringPool.decode(new Byte[]{(byte) 37, (byte) 48, (byte) 50, (byte) 100, (byte) 58,
                                    (byte) 37, (byte) 48, (byte) 50, (byte) 100}),
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE)
                    );

                    // ping is never changed here, so the second value in the status line is always
                    // 0.
                    int ping = 0;

                    // These two style vars are pushed before begin() so they affect this window,
                    // and popStyleVar(2) removes them after end() whether or not begin() returned
                    // true.
                    ImGui.pushStyleVar(ImGuiStyleVar.WindowPadding, 8f, 4f);
                    ImGui.pushStyleVar(ImGuiStyleVar.WindowRounding, 5f);

                    // NoMove, NoMouseInputs and NoNav stop the window from taking drags, clicks or
                    // navigation, and AlwaysAutoResize fits it to its text on every frame.
                    if (ImGui.begin(StringPool.decode(new Byte[]{(byte) 87, (byte) 97, (byte) 116, (byte) 101,
                            (byte) 114, (byte) 109, (byte) 97, (byte) 114, (byte) 107}), ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoMove | ImGuiWindowFlags.NoScrollbar
                            | ImGuiWindowFlags.NoScrollWithMouse | ImGuiWindowFlags.AlwaysAutoResize
                            | ImGuiWindowFlags.NoMouseInputs | ImGuiWindowFlags.NoNav)) {
                        ImGui.pushStyleColor(
                                ImGuiCol.WindowBg, 0f,
                                0f, 0f, 0.5f
                        );

                        ImGui.pushStyleColor(
                                ImGuiCol.Border, 0f,
                                0f, 0f, 0f
                        );

                        // Pins the window's top-left corner 5 pixels from the screen corner on
                        // every frame.
                        ImGui.setWindowPos(5f
                                , 5f);

                        ImGui.setCursorPosY(ImGui.getCursorPosY() + 4.5f);

                        // RGBA (0, 1, 0, 1) colors only the first segment; it is popped at once,
                        // so the next segment uses whatever text color was current before.
                        ImGui.pushStyleColor(
                                ImGuiCol.Text, 0f,
                                1f, 0f,
                                1f
                        );

                        ImGui.textUnformatted(
                                StringPool.decode(new Byte[]{(byte) 103, (byte) 97, (byte) 109, (byte) 101})
                        );


                        ImGui.popStyleColor();
                        // Zero offset and zero spacing place the next segment directly after the
                        // previous one, with no gap.
                        ImGui.sameLine(0f,
                                0f);
                        ImGui.textUnformatted(
                                StringPool.decode(new Byte[]{(byte) 115, (byte) 121, (byte) 110, (byte) 99})
                        );

                        ImGui.sameLine(0f,
                                0f);

                        ImGui.pushStyleColor(
                                ImGuiCol.Text, 0f,
                                0.7f, 1f,
                                1f
                        );

                        ImGui.textUnformatted(
                                StringPool.decode(new Byte[]{(byte) 32, (byte) 100, (byte) 101, (byte) 118})
                        );

                        ImGui.popStyleColor();

                        ImGui.sameLine(0f,
                                0f);

                        ImGui.pushStyleColor(
                                ImGuiCol.Text, 1f, 1f,
                                1f, 1f
                        );
                        // The arguments for st are, in this order: nickname.text, ping,
                        // method_47599() of the class_310 instance, and the clock string.
                        String st = StringPool.decode(new Byte[]{(byte) 32, (byte) 124, (byte) 32, (byte) 37,
                                (byte) 115, (byte) 32, (byte) 124, (byte) 32, (byte) 37, (byte) 100, (byte) 109,
                                (byte) 115, (byte) 32, (byte) 124, (byte) 32, (byte) 37, (byte) 100, (byte) 102,
                                (byte) 112, (byte) 115, (byte) 32, (byte) 124, (byte) 32, (byte) 37, (byte) 115});
                        ImGui.textUnformatted(
                                String.format(
                                        st,

                                        nickname.text, ping, class_310.method_1551().method_47599(),
                                        text
                                )
                        );

                        // Pops the white text color; popStyleColor(2) then removes the border and
                        // background colors pushed after begin(), so the color stack ends as it
                        // began.
                        ImGui.popStyleColor();
                        ImGui.popStyleColor(2);
                    }
                    // end() sits outside the if because ImGui requires it after every begin(),
                    // even when begin() returns false.
                    ImGui.end();
                    ImGui.popStyleVar(2);
                }
        );
    }

    /**
     * This window lacks the NoMove and NoMouseInputs flags, so unlike the status bar it can be
     * dragged and receives the mouse; it only draws a header line.
     */
    public void drawKeybinds() {
        ImGuiImpl.getInstance().draw(
                () -> {
                    ImGuiImpl.getInstance().getFontManager();

                    if (ImGui.begin(StringPool.decode(new Byte[]{(byte) 75, (byte) 101, (byte) 121, (byte) 98,
                            (byte) 105, (byte) 110, (byte) 100, (byte) 115}), ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoScrollbar
                            | ImGuiWindowFlags.NoScrollWithMouse | ImGuiWindowFlags.AlwaysAutoResize)) {
                        float w = ImGui.getWindowWidth();
                        float ws = ImGui.calcTextSize(StringPool.decode(new Byte[]{(byte) 91, (byte) 32, (byte) 75,
                                (byte) 101, (byte) 121, (byte) 98, (byte) 105, (byte) 110, (byte) 100, (byte) 115,
                                (byte) 32, (byte) 93})).x;

                        // Uses 55% of the free width instead of half: in a 120-pixel window with
                        // 80-pixel text, the offset is (120 - 80) * 0.55 = 22 instead of 20, which
                        // puts the text slightly right of center.
                        ImGui.setCursorPosX((w - ws) * 0.55f);

                        ImGui.text(StringPool.decode(new Byte[]{(byte) 91, (byte) 32, (byte) 75, (byte) 101,
                                (byte) 121, (byte) 98, (byte) 105, (byte) 110, (byte) 100, (byte) 115, (byte) 32,
                                (byte) 93}));
                        ImGui.sameLine();
                    }
                    ImGui.end();
                }
        );
    }
}
