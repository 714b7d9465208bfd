package com.github.mikephil.charting.data;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): the lines of a line chart. */
public class LineData extends ChartData<LineDataSet> {
}
