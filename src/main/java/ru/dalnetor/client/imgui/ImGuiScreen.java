/*
 * Draws an ImGui menu with two panes: category buttons on the left and, on the right, either
 * config controls or one component per module of the chosen category. The chosen category is kept
 * in a field, so it persists from frame to frame. method_25426 registers this object on the client
 * event bus and reads the config names once, guarded by the initialized flag. The config pane
 * clears that flag to read the list again after a delete. Every style push made in a frame is
 * popped before the frame ends.
 */
package ru.dalnetor.client.imgui;

import app.client.OverlayManager;

import imgui.ImGui;
import imgui.flag.ImGuiCol;
import imgui.flag.ImGuiStyleVar;
import imgui.flag.ImGuiWindowFlags;
import imgui.type.ImInt;
import imgui.type.ImString;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import ru.dalnetor.api.module.Category;
import ru.dalnetor.api.module.Module;
import ru.dalnetor.api.module.setting.Setting;
import ru.dalnetor.client.BaseClient;
import ru.dalnetor.client.imgui.api.ImGuiImpl;
import ru.dalnetor.client.imgui.components.impl.ModuleComponent;

@Environment(EnvType.CLIENT)
public class ImGuiScreen extends class_437 {
    /**
     * Starts as "Type...", so the grey hint further down only shows once the user has cleared the
     * field.
     */
    private final ImString configNameBuffer = new ImString("Type...");
    /**
     * Stays null until method_25426 runs. After that it always holds at least one entry, because
     * the placeholder stands in for an empty list, so the combo and the delete lookup always have
     * an element.
     */
    private String[] configNames;

    @Getter
    public static ImGuiScreen instance = new ImGuiScreen();

    private boolean initialized = false;
    private ImInt selectedConfigIndex = new ImInt(0);

    private Category selectedCategory = Category.DEFAULT;

    public ImGuiScreen() {
        super(class_2561.method_30163("ClickGUI"));
    }

    public String _WATERMARK_;

    @Override
    public void method_25426() {
        super.method_25426();

        // Registration and listing happen only on the first call. They happen again only when the
        // flag has been cleared, as the delete button does.
        if (!initialized) {
            BaseClient.getInstance().eventBus.register(this);

            final List<String> configs = BaseClient.getInstance().services.listConfigs();
            if (!configs.isEmpty()) {
                configNames = configs.toArray(new String[0]);
            } else {
                configNames = new String[]{"No configs available"};
            }
        }
        initialized = true;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        ImGuiImpl.getInstance().draw(() -> {
            ImGui.pushStyleVar(ImGuiStyleVar.WindowRounding, 8.0f);
            ImGui.pushStyleVar(ImGuiStyleVar.FrameRounding, 4.0f);
            ImGui.pushStyleVar(ImGuiStyleVar.ScrollbarRounding, 4.0f);
            ImGui.pushStyleVar(ImGuiStyleVar.GrabRounding, 4.0f);
            ImGui.pushStyleColor(ImGuiCol.WindowBg, 0.06f, 0.06f, 0.06f, 0.94f);
            ImGui.pushStyleColor(ImGuiCol.FrameBg, 0.20f, 0.21f, 0.22f, 0.54f);
            ImGui.pushStyleColor(ImGuiCol.Button, 0.20f, 0.21f, 0.22f, 0.54f);
            ImGui.pushStyleColor(ImGuiCol.ButtonHovered, 0.26f, 0.27f, 0.28f, 0.54f);
            ImGui.pushStyleColor(ImGuiCol.ButtonActive, 0.30f, 0.31f, 0.32f, 0.54f);

            ImGui.setNextWindowSize(790, 640);
            if (ImGui.begin("Client menu", ImGuiWindowFlags.NoTitleBar | ImGuiWindowFlags.NoScrollbar | ImGuiWindowFlags.AlwaysAutoResize)) {
                float windowWidth = ImGui.getWindowWidth();
                float categoryWidth = 150;
                // The 10 pixels separate the two panes. With the requested width of 790 this
                // leaves 630 for content.
                float contentWidth = windowWidth - categoryWidth - 10;

                ImGui.beginChild("Categories", categoryWidth, ImGui.getWindowHeight() - 20, true);
                {
                    ImGui.pushFont(ImGui.getFont());

                    // CONFIG is skipped here and drawn as its own "Configs" button after the loop,
                    // so it always comes last whatever the enum order.
                    for (Category category : Category.values()) {
                        if (category != Category.CONFIG) {
                            // Captured before the button so the pop below matches the push, even
                            // if a click changes selectedCategory during this frame.
                            boolean isSelected = category == selectedCategory;
                            if (isSelected) {
                                ImGui.pushStyleColor(ImGuiCol.Button, 0.30f, 0.31f, 0.32f, 0.54f);
                            }

                            if (ImGui.button(category.getName(), categoryWidth - 20, 30)) {
                                selectedCategory = category;
                            }

                            if (isSelected) {
                                ImGui.popStyleColor();
                            }

                            ImGui.spacing();
                        }
                    }

                    // Read before the button for the same reason, which keeps the push and pop
                    // paired.
                    boolean isConfigSelected = selectedCategory == Category.CONFIG;

                    if (isConfigSelected) {
                        ImGui.pushStyleColor(ImGuiCol.Button, 0.30f, 0.31f, 0.32f, 0.54f);
                    }

                    if (ImGui.button("Configs", categoryWidth - 20, 30)) {
                        selectedCategory = Category.CONFIG;
                    }

                    if (isConfigSelected) {
                        ImGui.popStyleColor();
                    }

                    ImGui.popFont();
                }
                ImGui.endChild();
                ImGui.sameLine();

                ImGui.beginChild("Content", contentWidth, ImGui.getWindowHeight() - 20, true);
                {
                    if (selectedCategory == Category.CONFIG) {
                        drawConfigContent(contentWidth);
                    } else if (selectedCategory != null) {
                        drawModulesForCategory(selectedCategory);
                    }
                }
                ImGui.endChild();
            }
            // Called whether or not begin returned true, as ImGui requires.
            ImGui.end();
            // The counts 5 and 4 must match the pushes at the top of the lambda. The per-button
            // pushes are already balanced on their own.
            ImGui.popStyleColor(5);
            ImGui.popStyleVar(4);
        });
    }

    private void drawConfigContent(float contentWidth) {
        ImGui.text("Manage configurations here.");
        ImGui.spacing();

        ImGui.pushItemWidth(contentWidth - 20);
        // The chosen position is written into selectedConfigIndex and later used as an index into
        // configNames.
        ImGui.combo("Select Config", selectedConfigIndex, configNames, configNames.length);
        ImGui.popItemWidth();

        ImGui.spacing();
        ImGui.pushItemWidth(contentWidth - 20);
        ImGui.inputText("##config", configNameBuffer);
        ImGui.popItemWidth();

        if (configNameBuffer.get().isEmpty()) {
            ImGui.sameLine();
            ImGui.textColored(0.5f, 0.5f, 0.5f, 1.0f, "Type here config name...");
        }

        ImGui.spacing();

        // Each button takes half the width less 5, so it fits beside its partner placed with
        // sameLine.
        if (ImGui.button("Save Config", contentWidth / 2 - 5, 30)) {
            if (!configNameBuffer.get().isEmpty()) {
                BaseClient.getInstance().services.saveConfig(configNameBuffer.get());
                OverlayManager.instance.sendChatMessage("Config saved: " + configNameBuffer.get());
            } else {
                OverlayManager.instance.sendChatMessage("Config name cannot be empty.");
            }
        }

        ImGui.sameLine();

        if (ImGui.button("Delete Config", contentWidth / 2 - 5, 30)) {
            // The placeholder entry is matched by its text and is never passed to deleteConfig.
            if (configNames[selectedConfigIndex.get()].equalsIgnoreCase("No configs available")) {
                OverlayManager.instance.sendChatMessage("No config available");
            } else {
                BaseClient.getInstance().services.deleteConfig(configNames[selectedConfigIndex.get()]);
                OverlayManager.instance.sendChatMessage("Deleted config: " + configNames[selectedConfigIndex.get()]);
                // Reads the list again, so the deleted name is no longer offered.
                initialized = false;
                // Also calls super.method_25426 again and repeats the event bus registration.
                method_25426();
                // The list may now be shorter. With three configs and index 2 deleted, only two
                // remain, so index 2 would fall outside the array; resetting to 0 keeps it in
                // range.
                selectedConfigIndex.set(0);
            }
        }
    }

    private void drawModulesForCategory(Category category) {
        Module[] modules = BaseClient.getInstance().moduleManager.getModulesByCategory(category);

        // The array is copied into an ArrayList because it must be sorted in place.
        ArrayList<Module> modulesList = new ArrayList<>(List.of(modules));

        // Longest names come first. Because List.sort is stable, equal lengths keep the order the
        // module manager gave.
        modulesList.sort((m1, m2) -> Integer.compare(m2.name.length(), m1.name.length()));

        if (modulesList.isEmpty()) {
            ImGui.text("No modules in this category.");
            return;
        }

        float columnWidth = ImGui.getContentRegionAvail().x / 2 - 5;
        float contentHeight = ImGui.getContentRegionAvail().y;

        ImGui.columns(2, "ModulesColumns", true);

        int moduleCount = modulesList.size();
        // Rounds up, so with 5 modules the first column gets 3 and the second gets 2.
        int half = (moduleCount + 1) / 2;

        float[] columnHeights = new float[2];

        for (int i = 0; i < moduleCount; i++) {
            Module module = modulesList.get(i);

            int columnIndex = i < half ? 0 : 1;

            float moduleHeight = calculateModuleHeight(module);

            // When the estimated height would pass the visible height, drawing jumps to the other
            // column and that column's running total starts again from zero.
            if (columnHeights[columnIndex] + moduleHeight > contentHeight) {
                ImGui.nextColumn();
                columnIndex = 1 - columnIndex;
                columnHeights[columnIndex] = 0;
            }

            ModuleComponent component = new ModuleComponent(module);
            component.draw();

            columnHeights[columnIndex] += moduleHeight + ImGui.getStyle().getItemSpacing().y;

            // After the last module of the first half, moves to the second column; between other
            // modules it only adds spacing.
            if (i == half - 1) {
                ImGui.nextColumn();
            } else {
                ImGui.spacing();
            }
        }

        // Returns the layout to a single column so later widgets are not split.
        ImGui.columns(1);
    }

    /**
     * Gives a rough height only, used for the overflow check: 30 for the module row plus 30 per
     * setting, so 3 settings give 120. The type of a setting is not taken into account.
     */
    private float calculateModuleHeight(Module module) {
        float height = 30;
        for (Setting setting : module.getSettings()) {
            height += 30;
        }
        return height;
    }
}
