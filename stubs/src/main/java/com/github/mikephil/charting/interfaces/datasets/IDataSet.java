package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): the read side of a data set. */
public interface IDataSet<T extends Entry> {
    boolean isVisible();

    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();
}
