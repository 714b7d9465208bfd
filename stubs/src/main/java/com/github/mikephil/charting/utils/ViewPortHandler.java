package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): the chart's drawing area (view size less the offsets). */
public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        content.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() {
        return content;
    }
}
