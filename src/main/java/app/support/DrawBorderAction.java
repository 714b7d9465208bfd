/*
 * Draw callback for a spin-wheel canvas. It captures twelve drawing inputs at construction and,
 * each time it is invoked with a DrawScope, passes them all plus that scope to
 * SpinWheelKt.drawWheelCanvas and returns its result. The two MutableState fields are handed over
 * as the state holders themselves, not as values read here.
 */
package app.support;

import android.content.Context;
import android.graphics.Paint;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DrawBorderAction implements Function1 {

    public final boolean showStroke;
    public final boolean showFill;
    public final long offset;
    public final float strokeWidth;
    public final long color;
    public final List segments;
    public final float radius;
    public final Context context;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final MutableState progressState;
    public final MutableState animatedState;

    public DrawBorderAction(boolean showStroke, boolean showFill, long offset, float strokeWidth, long color,
            List segments, float radius, Context context, Paint strokePaint, Paint fillPaint,
            MutableState progressState,
            MutableState animatedState) {
        this.showStroke = showStroke;
        this.showFill = showFill;
        this.offset = offset;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.segments = segments;
        this.radius = radius;
        this.context = context;
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
        this.progressState = progressState;
        this.animatedState = animatedState;
    }

    @Override
    public final Object invoke(Object obj) {
        return SpinWheelKt.drawWheelCanvas(this.showStroke, this.showFill, this.offset, this.strokeWidth, this.color,
                this.segments, this.radius, this.context, this.strokePaint, this.fillPaint, this.progressState,
                this.animatedState, (DrawScope) obj);
    }
}
