/*
 * Base class for client modules that holds a name, category, key bind and on/off flag, and ties
 * the flag to event-bus registration. toggle and setStateAndApply change the flag and then call
 * registerEvents or unregisterEvents; these call the services' createConfig with a pooled name,
 * register or unregister this object on the client event bus, and may post a chat notice. Settings
 * are found by reflection over the subclass's own fields. toJson and fromJson round-trip the bind,
 * the flag and each setting's value under pooled keys.
 */
package ru.dalnetor.api.module;

import app.client.OverlayManager;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_408;

import ru.dalnetor.api.module.setting.Setting;
import ru.dalnetor.api.module.setting.impl.BindSetting;
import ru.dalnetor.api.module.setting.impl.BooleanSetting;
import ru.dalnetor.api.module.setting.impl.ColorSetting;
import ru.dalnetor.api.module.setting.impl.ModeSetting;
import ru.dalnetor.api.module.setting.impl.MultiBoxSetting;
import ru.dalnetor.api.module.setting.impl.SliderSetting;
import ru.dalnetor.client.BaseClient;
import ru.internalguard.protection.StringPool;

@Environment(EnvType.CLIENT)
public class Module {
    /**
     * Set from class_310.method_1551() when the module is constructed.
     */
    @Getter
    @Setter
    public class_310 minecraft = class_310.method_1551();
    @Getter
    @Setter
    public String name;
    /**
     * Has only a setter here and is not written by toJson.
     */
    public String displayName;
    @Getter
    @Setter
    public String description;
    @Getter
    @Setter
    public Category category;
    public int bind;
    /**
     * Changing this alone does not touch the event bus; only toggle, setStateAndApply and fromJson
     * with start false also register or unregister.
     */
    public boolean enabled;
    @Getter
    @Setter
    public boolean util;
    public String _WATERMARK_;

    /**
     * Every module starts disabled with bind 0, and nothing is registered until it is enabled.
     */
    public Module(String name, String desc, Category category) {
        this.name = name;
        this.category = category;
        this.description = desc;
        this.enabled = 0x0 != 0;
        this.bind = 0x0;
    }

    /**
     * createConfig runs before registration, after the caller has already set enabled, so it sees
     * the new state.
     */
    public void registerEvents() {
        BaseClient.getInstance().services.createConfig(StringPool.get(new Byte[]{(byte) 100, (byte) 101, (byte) 102, (byte) 97, (byte) 117, (byte) 108, (byte) 116}));
        BaseClient.getInstance().eventBus.register(this);
        // The chat notice is skipped while the current screen (field_1755) is a class_408, or when
        // the module name contains either of two pooled substrings.
        if (!(class_310.method_1551().field_1755 instanceof class_408) && !name.contains(StringPool.get(new Byte[]{(byte) 67, (byte) 108, (byte) 105, (byte) 99, (byte) 107, (byte) 71, (byte) 117, (byte) 105})) && !name.contains(StringPool.get(new Byte[]{(byte) 78, (byte) 111, (byte) 116, (byte) 105, (byte) 102, (byte) 105, (byte) 99, (byte) 97, (byte) 116, (byte) 105, (byte) 111, (byte) 110, (byte) 115}))) {
            OverlayManager.instance.sendChatMessage("Модуль " + this.name + " был включен!");
        }
    }

    public void unregisterEvents() {
        BaseClient.getInstance().services.createConfig(StringPool.get(new Byte[]{(byte) 100, (byte) 101, (byte) 102, (byte) 97, (byte) 117, (byte) 108, (byte) 116}));
        BaseClient.getInstance().eventBus.unregister(this);
        if (!(class_310.method_1551().field_1755 instanceof class_408) && !name.contains(StringPool.get(new Byte[]{(byte) 67, (byte) 108, (byte) 105, (byte) 99, (byte) 107, (byte) 71, (byte) 117, (byte) 105})) && !name.contains(StringPool.get(new Byte[]{(byte) 78, (byte) 111, (byte) 116, (byte) 105, (byte) 102, (byte) 105, (byte) 99, (byte) 97, (byte) 116, (byte) 105, (byte) 111, (byte) 110, (byte) 115}))) {
            OverlayManager.instance.sendChatMessage("Модуль " + this.name + " был выключен!");
        }
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getModuleName() {
        return name;
    }

    /**
     * Flips the flag first, so the branch below acts on the new value: false becomes true and
     * calls registerEvents.
     */
    public void toggle() {
        enabled = !enabled;
        if (enabled) {
            registerEvents();
        } else {
            unregisterEvents();
        }
    }

    /**
     * Does not compare with the previous value, so passing the current state runs registerEvents
     * or unregisterEvents again.
     */
    public void setStateAndApply(boolean state) {
        this.enabled = state;
        if (state) {
            registerEvents();
        } else {
            unregisterEvents();
        }
    }

    /**
     * Same effect as setEnabledFlag: the flag changes but event-bus registration stays as it was.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getBind() {
        return bind;
    }

    public void setBind(int key) {
        this.bind = key;
    }

    // Collects the Setting instances declared as fields of the concrete module class
    public List<Setting> getSettings() {
        // getDeclaredFields covers only fields declared on the runtime class, not inherited ones,
        // and the list follows the order reflection returns. A field that cannot be read yields
        // null, which the instanceof filter drops.
        return Arrays.stream(getClass().getDeclaredFields())
                .map((field) -> {
                    try {
                        field.setAccessible(0x1 != 0);
                        return field.get(this);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .filter((field) -> field instanceof Setting)
                .map((field) -> (Setting) field)
                .collect(Collectors.toList());
    }

    /**
     * Writes the bind and the enabled flag as top-level properties and nests every setting value,
     * keyed by setting name, in a child object.
     */
    public JsonObject toJson() {
        JsonObject object = new JsonObject();
        object.addProperty(StringPool.get(new Byte[]{(byte) 98, (byte) 105, (byte) 110, (byte) 100}), this.bind);
        object.addProperty(StringPool.get(new Byte[]{(byte) 115, (byte) 116, (byte) 97, (byte) 116, (byte) 101}), this.enabled);
        JsonObject settings = new JsonObject();

        for (Setting setting : this.getSettings()) {
            if (setting instanceof BooleanSetting) {
                settings.addProperty(setting.getName(), ((BooleanSetting) setting).get());
            }
            if (setting instanceof SliderSetting) {
                settings.addProperty(setting.getName(), ((SliderSetting) setting).get());
            }

            if (setting instanceof ColorSetting) {
                settings.addProperty(setting.getName(), ((ColorSetting) setting).get());
            }

            if (setting instanceof ModeSetting) {
                settings.addProperty(setting.getName(), ((ModeSetting) setting).get());
            }

            if (setting instanceof BindSetting) {
                settings.addProperty(setting.getName(), ((BindSetting) setting).get());
            }

            if (setting instanceof MultiBoxSetting) {
                // Selected options are stored as one newline-separated string
                StringBuilder builder = new StringBuilder();
                // Walks options and selected in step, so selected must have at least as many
                // entries as options.
                int i = 0x0;

                // Each chosen option is followed by a newline; for options A, B, C with selected
                // true, false, true the stored value is "A\nC\n".
                for (String s : ((MultiBoxSetting) setting).options) {
                    if (((MultiBoxSetting) setting).selected.get(i)) {
                        builder.append(s + "\n");
                    }

                    ++i;
                }

                settings.addProperty(setting.getName(), builder.toString());
            }
        }

        object.add(StringPool.get(new Byte[]{(byte) 115, (byte) 101, (byte) 116, (byte) 116, (byte) 105, (byte) 110, (byte) 103, (byte) 115}), settings);
        return object;
    }

    public void setEnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null object leaves the module unchanged, and each key that is missing keeps its current
     * value.
     */
    public void fromJson(JsonObject object, boolean start) {
        if (object != null) {
            if (object.has(StringPool.get(new Byte[]{(byte) 115, (byte) 116, (byte) 97, (byte) 116, (byte) 101}))) {
                // During start-up only the flag is set; later loads go through setStateAndApply
                // and register or unregister on the event bus.
                if (start) {
                    this.setEnabledFlag(object.get(StringPool.get(new Byte[]{(byte) 115, (byte) 116, (byte) 97, (byte) 116, (byte) 101})).getAsBoolean());
                } else {
                    this.setStateAndApply(object.get(StringPool.get(new Byte[]{(byte) 115, (byte) 116, (byte) 97, (byte) 116, (byte) 101})).getAsBoolean());
                }
            }

            if (object.has(StringPool.get(new Byte[]{(byte) 98, (byte) 105, (byte) 110, (byte) 100}))) {
                this.bind = object.get(StringPool.get(new Byte[]{(byte) 98, (byte) 105, (byte) 110, (byte) 100})).getAsInt();
            }

            // Sets the flag again from the same key without touching the event bus.
            if (object.has(StringPool.get(new Byte[]{(byte) 115, (byte) 116, (byte) 97, (byte) 116, (byte) 101}))) {
                this.setEnabledFlag(object.get(StringPool.get(new Byte[]{(byte) 115, (byte) 116, (byte) 97, (byte) 116, (byte) 101})).getAsBoolean());
            }

            for (Setting setting : this.getSettings()) {
                // Looked up for each setting; when the child object is absent it is null and no
                // setting is changed, and a non-object value makes Gson's getAsJsonObject throw.
                JsonObject settings = object.getAsJsonObject(StringPool.get(new Byte[]{(byte) 115, (byte) 101, (byte) 116, (byte) 116, (byte) 105, (byte) 110, (byte) 103, (byte) 115}));
                if (settings != null && settings.has(setting.getName())) {
                    // Boolean and slider values are written straight to their fields. Colour, mode
                    // and bind values go through their setters.
                    if (setting instanceof BooleanSetting) {
                        ((BooleanSetting) setting).state = settings.get(setting.getName()).getAsBoolean();
                    }

                    if (setting instanceof SliderSetting) {
                        ((SliderSetting) setting).current = settings.get(setting.getName()).getAsFloat();
                    }

                    if (setting instanceof ColorSetting) {
                        ((ColorSetting) setting).setColor(settings.get(setting.getName()).getAsInt());
                    }

                    if (setting instanceof ModeSetting) {
                        ((ModeSetting) setting).set(settings.get(setting.getName()).getAsString());
                    }

                    if (setting instanceof BindSetting) {
                        ((BindSetting) setting).set(settings.get(((BindSetting) setting).getName()).getAsInt());
                    }

                    if (setting instanceof MultiBoxSetting) {
                        // All selections are cleared first, so options missing from the stored
                        // string end up unselected.
                        for (int i = 0x0; i < ((MultiBoxSetting) setting).selected.size(); ++i) {
                            ((MultiBoxSetting) setting).selected.set(i, 0x0 != 0);
                        }

                        int i = 0x0;
                        String[] strs = settings.get(setting.getName()).getAsString().split(StringPool.get(new Byte[]{(byte) 10}));

                        // Matching ignores case, so a stored "a" selects option "A". Stored names
                        // with no matching option are ignored.
                        for (String s : ((MultiBoxSetting) setting).options) {
                            for (String str : strs) {
                                if (str.equalsIgnoreCase(s)) {
                                    ((MultiBoxSetting) setting).selected.set(i, 0x1 != 0);
                                }
                            }

                            ++i;
                        }
                    }
                }
            }
        }
    }

    public boolean getEnabled() {
        return enabled;
    }
}
