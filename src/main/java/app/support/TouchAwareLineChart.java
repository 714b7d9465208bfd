/*
 * Line chart that keeps its parent view from taking over touch gestures. dispatchTouchEvent asks
 * the parent not to intercept on every event. onTouchEvent also records where each press starts,
 * and on a move repeats that request once the chart is scaled above 1 and the pointer has moved
 * more than 5 pixels sideways.
 */
package app.support;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.LineChart;

public class TouchAwareLineChart extends LineChart {

    PointF touchStart = new PointF();
    private int touchSlop;

    public TouchAwareLineChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
            getParent().requestDisallowInterceptTouchEvent(true);
             return super.dispatchTouchEvent(ev);
      }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // For example, a press at x = 100 followed by a move to x = 106 gives a distance
                // of 6, which exceeds 5.
                if (this.getScaleX() > 1 && Math.abs(event.getX() - touchStart.x) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                touchStart.x = event.getX();
                touchStart.y = event.getY();
                break;
            }
        }
        return super.onTouchEvent(event);
    }
}
