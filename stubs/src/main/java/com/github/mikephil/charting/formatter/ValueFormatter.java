package com.github.mikephil.charting.formatter;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): turns values into label text. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
