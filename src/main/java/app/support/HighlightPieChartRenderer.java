/*
 * Extends MPAndroidChart's pie renderer so that, after the superclass draws its extras, one
 * highlight line is drawn. drawHighlight walks the pie's single data set, adding up slice angles.
 * For the entry at highlightIndex it draws a thick, round-ended radial line across the ring at
 * that slice's end angle. The line appears only for a non-zero value once the Y animation phase
 * passes 0.8.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HighlightPieChartRenderer extends PieChartRenderer {

    private Integer highlightIndex;
    private Integer highlightSlice;

    public HighlightPieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Integer highlightSlice, Integer highlightIndex) {
        super(chart, animator, viewPortHandler);

        this.highlightSlice = highlightSlice;
        this.highlightIndex = highlightIndex;
    }

    protected void drawHighlight(Canvas c) {
        // A pie chart holds one data set; if it is hidden, nothing is drawn.
        IDataSet dataSet = mChart.getData().getDataSet();
        if (!dataSet.isVisible())
            return;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        MPPointF center = this.mChart.getCenterCircleBox();
        float radius = this.mChart.getRadius();
        // Half the ring thickness. With radius 100 and a hole radius of 50 percent,
        // scaledHoleRadius gives 50, so this is 25 and the line is centred on radius 75.
        float halfRingWidth = (radius - scaledHoleRadius(radius)) / 2f;
        float[] drawAngles = this.mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();


        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            float sliceAngle = drawAngles[i];

            // draw the line for the highlighted value
            if (Math.abs(dataSet.getEntryForIndex(i).getY()) > Utils.FLOAT_EPSILON && i == this.highlightIndex && phaseY > 0.8) {

                double lineRadius = radius - halfRingWidth;
                // The line runs from 14.5 percent inside to 14 percent outside the ring's middle;
                // with lineRadius 75 that is about 64.1 to 85.5.
                double startRadius = lineRadius - 0.145 * lineRadius;
                // Uses the slice's end edge, scaled by phaseY so it sweeps in during the
                // animation. For example, a rotation of 270 with a first slice of 90 gives 360,
                // which points to 3 o'clock at phaseY 1.
                double currentAngle = (angle + sliceAngle) * phaseY;
                float lineStartX = (float) (Math.cos(Math.toRadians(currentAngle)) * startRadius + center.x);
                double startOffsetY = startRadius * Math.sin(Math.toRadians(currentAngle));
                float centerY = center.y;

                float lineWidthInDp = 3;
                // Parsed on every draw of the highlighted entry; Color.parseColor throws
                // IllegalArgumentException for an unrecognised string.
                int highlightColor = Color.parseColor(StringTable.decode(48095));

                mRenderPaint.setColor(highlightColor);
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(lineWidthInDp));

                // Canvas.drawLine ignores the paint's style, so the stroke width and round cap
                // decide how the line looks.
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setStrokeCap(Paint.Cap.ROUND);

                double endRadius = lineRadius + 0.14 * lineRadius;
                float lineEndX = (float) (Math.cos(Math.toRadians(currentAngle)) * endRadius + center.x);
                float lineEndY = (float) (endRadius * Math.sin(Math.toRadians(currentAngle)) + center.y);
                c.drawLine(lineStartX, (float) (startOffsetY + centerY), lineEndX, lineEndY, mRenderPaint);


            }

            // Preceding slices advance by phaseX, so the start angle of later slices moves while
            // the X animation runs.
            angle += sliceAngle * phaseX;
        }
        // getCenterCircleBox returns a pooled point, which goes back to the pool here; center must
        // not be used afterwards.
        MPPointF.recycleInstance(center);

    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
        drawHighlight(c);
    }

    private float scaledHoleRadius(float radius) {
        // getHoleRadius is a percentage of the full radius, hence the division by 100.
        return mChart.getHoleRadius() * radius / 100.f;
    }
}
