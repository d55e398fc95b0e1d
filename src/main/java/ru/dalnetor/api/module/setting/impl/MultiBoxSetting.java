/*
 * Keeps a multi-choice setting as option labels plus a parallel list of flags, one per label, all
 * false at first, read and set by option index.
 */
package ru.dalnetor.api.module.setting.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class MultiBoxSetting extends Setting {

    public String[] options;
    public List<Boolean> selected = new ArrayList<>();
    public String _WATERMARK_;

    public MultiBoxSetting(String name, String[] values) {
        this(name, values, null);
        // The delegated constructor sets a null supplier; this then replaces it with one that
        // always reports visible.
        setVisible(() -> true);
    }

    public MultiBoxSetting(String name, String[] values, Supplier<Boolean> supplier) {
        super(name, supplier);
        options = values;
        for(int i = 0; i < values.length; i++) selected.add(false);
        setVisible(supplier);
    }

    public boolean isSelected(int id) {
        return selected.get(id);
    }

    public void setSelected(int id, boolean b) {
        // Out-of-range indexes are silently ignored here, while isSelected throws for them.
        if(id >= 0 && id < selected.size()) selected.set(id, b);
    }
}
