package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Part of the MPAndroidChart stand-in (MPAndroidChart is not served by a reachable registry): a chart with x/y axes that maps values linearly into its content area. */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private boolean autoScaleMinMaxEnabled;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    /** Maps a value to pixels: x over the largest entry count, y between the data's min and max. */
    public float[] toPixels(float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        int maxCount = 1;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            maxCount = Math.max(maxCount, set.getEntryCount());
        }
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        float yRange = yMax - yMin == 0f ? 1f : yMax - yMin;
        float px = content.left + content.width() * (maxCount == 1 ? 0f : x / (maxCount - 1));
        float py = content.bottom - content.height() * (y - yMin) / yRange;
        return new float[]{px, py};
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        return toPixels(highlight.getX(), highlight.getY());
    }
}
