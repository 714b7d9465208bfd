package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): formats values as percentages with one decimal. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
