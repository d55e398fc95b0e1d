package ru.dalnetor.api.module.setting.impl;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;

import ru.dalnetor.api.module.setting.Setting;

@Environment(EnvType.CLIENT)
public class SliderSetting extends Setting {

    public float current;
    public float multiplier = 1;
    public float minimum;
    public float maximum;
    public float increment;
    public String _WATERMARK_;

    public SliderSetting(String name, float val, float minimum, float maximum, float increment) {
        // The base gets the initial value, but later changes through setValue touch only this field.
        super(name, val);
        this.minimum = minimum;
        this.maximum = maximum;
        this.current = val;
        this.increment = increment;
        setVisible(() -> true);
    }

    /**
     * Same as the other constructor, except visibility comes from the given supplier.
     */
    public SliderSetting(String name, float val, float minimum, float maximum, float increment, Supplier<Boolean> supplier) {
        super(name, val);
        this.minimum = minimum;
        this.maximum = maximum;
        this.current = val;
        this.increment = increment;
        setVisible(supplier);
    }

    public float getMinimum() { return minimum; }

    public void setMinimum(float minimum) { this.minimum = minimum; }

    public float getMaximum() { return maximum; }

    public void setMaximum(float maximum) { this.maximum = maximum; }

    public float get() { return current; }

    // Current value clamped to [minimum, maximum]
    public Float getClampedValue() {
        // Reads the current value and bounds each call, so a changed minimum or maximum applies
        // at once.
        return class_3532.method_15363(current, getMinimum(), getMaximum());
    }

    public void setValue(float current) {
        // Stored as given, with no bounds or increment applied; get() returns it unchanged.
        this.current = current;
    }

    @Override
    public Object getValue() {
        // Boxed as a Float, and unlike get() it goes through the clamping path.
        return getClampedValue();
    }

    public double getIncrement() {
        return increment;
    }
}
