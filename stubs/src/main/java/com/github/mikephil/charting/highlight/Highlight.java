package com.github.mikephil.charting.highlight;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): a highlighted entry (its x and y and the index of its data set). */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
