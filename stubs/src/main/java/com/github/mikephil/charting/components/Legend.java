package com.github.mikephil.charting.components;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): the chart's legend. */
public class Legend extends ComponentBase {
}
