package com.github.mikephil.charting.components;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): a vertical axis. */
public class YAxis extends AxisBase {
}
