package com.github.mikephil.charting.data;

import java.util.List;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): the slices of a pie. */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }
}
