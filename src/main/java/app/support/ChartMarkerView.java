/*
 * Draws a chart highlight marker for MPAndroidChart. The marker is an inflated layout centred on
 * the touched point, plus two lines of text: a formatted integer amount and the entry's string
 * data. refreshContent must run before draw, because it sets the value and text that draw renders.
 * computeDrawOffset keeps the layout inside the chart's bounds, and draw uses its result both to
 * place the layout and to choose the text's x position.
 */
package app.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.lang.ref.WeakReference;

public class ChartMarkerView extends RelativeLayout implements IMarker {

    private int value;
    private MPPointF offset = new MPPointF();
    /**
     * Reused result of computeDrawOffset; each call overwrites and returns this same object, so a
     * caller must not hold on to it.
     */
    private MPPointF clampedOffset = new MPPointF();
    private int contentWidth;
    private int contentHeight;
    private Paint textPaint;
    private Paint backgroundPaint;
    private WeakReference chartRef;
    private float textWidth;
    private float textHeight;
    private String text;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context);

        // Inflation measures the layout once with unspecified specs, and contentWidth and
        // contentHeight keep those sizes for centring in draw.
        inflateLayout(layoutResource);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(Utils.convertDpToPixel(14f));
        // Text width of a fixed decoded string, used only to derive the fixed text baseline in
        // draw.
        textWidth = textPaint.measureText(StringTable.decode(64798));
        textHeight = textPaint.getTextSize();
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    private void inflateLayout(int layoutResource) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));
        contentWidth = view.getMeasuredWidth();
        contentHeight = view.getMeasuredHeight();
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public MPPointF getOffset() {
        return offset;
    }

    /**
     * Starts from getOffset and pulls the marker back inside the chart, using this view's own
     * width and height. Example: with chart width 500, view width 100, posX 450 and offset 0, the
     * sum 550 is greater than 500, so x becomes 500 - 450 - 100 = -50. With no chart only the left
     * and top limits apply, so posX 10 with offset -30 becomes -10.
     */
    public MPPointF computeDrawOffset(float posX, float posY) {
        MPPointF offset = getOffset();
        clampedOffset.x = offset.x;
        clampedOffset.y = offset.y;
        Chart chart = getChartView();
        float chartWidth = getWidth();
        float chartHeight = getHeight();
        if (posX + clampedOffset.x < 0) {
            clampedOffset.x = -posX;
        } else if (chart != null && posX + chartWidth + clampedOffset.x > chart.getWidth()) {
            clampedOffset.x = chart.getWidth() - posX - chartWidth;
        }

        if (posY + clampedOffset.y < 0) {
            clampedOffset.y = -posY;
        } else if (chart != null && posY + chartHeight + clampedOffset.y > chart.getHeight()) {
            clampedOffset.y = chart.getHeight() - posY - chartHeight;
        }

        return clampedOffset;
    }

    public void setChartView(Chart chart) {
        // Held weakly so the marker does not keep the chart alive; getChartView returns null if
        // the chart was never set or has been collected.
        chartRef = new WeakReference(chart);
    }

    public void setOffset(MPPointF offset) {
        this.offset = offset;

        // A null offset is replaced by a zero point so computeDrawOffset can read it without a
        // check.
        if (this.offset == null) {
            this.offset = new MPPointF();
        }
    }

    public Chart getChartView() {
        return chartRef == null ? null : (Chart) chartRef.get();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        String logmsg = StringTable.decode(64799) + posX + StringTable.decode(64800) + posY;
        Log.v(StringTable.decode(64801), logmsg);

        // Points at or left of 400 px get left-aligned text, which extends rightward from its x;
        // points further right get right-aligned text, which extends leftward.
        if (posX <= 400f) {
            textPaint.setTextAlign(Paint.Align.LEFT);

        } else
            textPaint.setTextAlign(Paint.Align.RIGHT);
        MPPointF offset = computeDrawOffset(posX, posY);
        int saveChartState = canvas.save();

        // Centres the layout horizontally on the point. Vertically it moves up by contentHeight
        // minus contentHeight / 2 in integer division, so a height of 41 shifts it up 21.
        canvas.translate(offset.x + posX - (contentWidth / 2), offset.y + posY - contentHeight + contentHeight / 2);
        draw(canvas);

        canvas.restoreToCount(saveChartState);

        int saveState = canvas.save();

        canvas.translate(0, 0);

        // If the text start would fall within 2 dp of the left edge, it is pinned at 3 *
        // textHeight; otherwise it sits at the clamped point's x. The baseline stays at textWidth
        // / 7.7 whatever posY is, and the data line is drawn 32 px lower.
        float xOffset = posX + offset.x - 3 * textHeight;
        if (xOffset <= Utils.convertDpToPixel(2f)) {
            Utils.convertDpToPixel(2f);
            xOffset = 3 * textHeight;
            float yOffset = textWidth / 7.7f;
            canvas.drawText(AmountFormatter.format(value, getContext().getString(R.string.Hb)),
                    xOffset, yOffset, textPaint);
            canvas.drawText(text, xOffset, yOffset + 32, textPaint);
        } else {
            xOffset = posX + offset.x;
            float yOffset = textWidth / 7.7f;
            canvas.drawText(AmountFormatter.format(value, getContext().getString(R.string.Hb)),
                    xOffset, yOffset, textPaint);
            canvas.drawText(text, xOffset, yOffset + 32, textPaint);
        }
        canvas.restoreToCount(saveState);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The y value is truncated toward zero, so 12.9 shows as 12 and -3.7 as -3; the entry data
        // must be a String or the cast throws.
        value = (int) e.getY();
        text = (String) e.getData();
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

}
