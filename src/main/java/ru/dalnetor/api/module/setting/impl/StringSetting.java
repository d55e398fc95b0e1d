/*
 * Holds a text setting with a default and a current string. The base Setting receives only the
 * default, Lombok generates a getter and setter for each of the two fields, and the setting starts
 * visible.
 */
package ru.dalnetor.api.module.setting.impl;

import lombok.Getter;
import lombok.Setter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class StringSetting extends Setting {

    @Getter
    @Setter
    public String defaultText, currentText;
    public String _WATERMARK_;

    public StringSetting(String name, String defaultText, String currentText) {
        super(name, defaultText);
        this.defaultText = defaultText;
        this.currentText = currentText;
        setVisible(() -> true);
    }


}
