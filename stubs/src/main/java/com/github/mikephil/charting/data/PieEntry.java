package com.github.mikephil.charting.data;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): one pie slice (its value and label). */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
