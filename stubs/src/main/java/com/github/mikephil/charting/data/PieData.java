package com.github.mikephil.charting.data;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): the single data set of a pie chart. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        addDataSet(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
