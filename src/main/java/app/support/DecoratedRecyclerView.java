/*
 * RecyclerView that paints and drives a SectionIndexOverlay on top of its items. Construction
 * reads styling values from XML into the public fields, then creates the overlay with this view.
 * Setters, drawing, size changes, adapter changes and touches are all forwarded to that overlay.
 * Touches reach the overlay only while decorationEnabled is true, and it gets the first chance to
 * claim them before RecyclerView scrolling.
 */
package app.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class DecoratedRecyclerView extends RecyclerView {
    private SectionIndexOverlay decorator = null;
    private GestureDetector gestureDetector = null;
    private boolean decorationEnabled = true;
    public int columnCount = 12;
    public float cornerRadius = 20.0F;
    public float strokeWidth = 5.0F;
    public int paddingStart = 5;
    public int paddingEnd = 5;
    public float alpha = 0.6F;
    /**
     * -16777216 is 0xFF000000, opaque black, and the -1 below is 0xFFFFFFFF, opaque white, as ARGB
     * ints.
     */
    public int fillColor = -16777216;
    public int accentColor = -1;
    public int strokeColor = -16777216;

    public DecoratedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(context, attrs);
    }

    /**
     * With a null attrs nothing is read, but the overlay is still created at the end, so it exists
     * after every constructor call.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.X, 0, 0);
            if (array != null) {
                try {
                    // Each getter passes the field's current value as its default, so an attribute
                    // absent from XML keeps the initializer's value.
                    this.columnCount = array.getInt(StyleableIds.p, this.columnCount);
                    this.cornerRadius = array.getFloat(StyleableIds.ap, this.cornerRadius);
                    this.strokeWidth = array.getFloat(StyleableIds.mg, this.strokeWidth);
                    this.paddingStart = array.getInt(StyleableIds.kK, this.paddingStart);
                    this.paddingEnd = array.getInt(StyleableIds.bp, this.paddingEnd);
                    this.alpha = array.getFloat(StyleableIds.kk, this.alpha);
                    if (array.hasValue(StyleableIds.ad)) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // read; the finally block still recycles the array.
                        this.fillColor = Color.parseColor(array.getString(StyleableIds.ad));
                    }

                    if (array.hasValue(StyleableIds.jO)) {
                        this.accentColor = Color.parseColor(array.getString(StyleableIds.jO));
                    }

                    if (array.hasValue(StyleableIds.l)) {
                        this.strokeColor = Color.parseColor(array.getString(StyleableIds.l));
                    }

                    // The color-typed attributes are read after the string ones, so when both
                    // forms are set, the color-typed value wins.
                    if (array.hasValue(StyleableIds.aV)) {
                        this.fillColor = array.getColor(StyleableIds.aV, this.fillColor);
                    }

                    if (array.hasValue(StyleableIds.gj)) {
                        this.accentColor = array.getColor(StyleableIds.gj, this.accentColor);
                    }

                    if (array.hasValue(StyleableIds.hx)) {
                        this.strokeColor = array.getColor(StyleableIds.hx, this.strokeColor);
                    }
                } finally {
                    array.recycle();
                }
            }
        }

        this.decorator = new SectionIndexOverlay(context, this);
    }

    /**
     * Each setter forwards to the overlay method it calls, whose name can differ from its own
     * (here the overlay width). None of the setters change the public fields above.
     */
    public void setStrokeWidth(float value) {
        this.decorator.setWidthPx(value);
    }

    public void setFillColorRes(int colorRes) {
        int color = this.getContext().getResources().getColor(colorRes);
        this.decorator.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        this.decorator.setTypeface(typeface);
    }

    public void setFillColor(String color) {
        this.decorator.setTextColor(Color.parseColor(color));
    }

    public void setEnabledFlag(boolean enabled) {
        this.decorator.setBoldSelected(enabled);
    }

    public void setCornerRadius(float value) {
        this.decorator.setPaddingPx(value);
    }

    public void setStrokeColorRes(int colorRes) {
        int color = this.getContext().getResources().getColor(colorRes);
        this.decorator.setBackgroundColor(color);
    }

    public void setStrokeColor(String color) {
        this.decorator.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Only toggles the overlay's bubble; touch forwarding stays gated by decorationEnabled, which
     * only setVisible changes.
     */
    public void setDecorationEnabled(boolean enabled) {
        this.decorator.setShowBubble(enabled);
    }

    public void setShadowRadius(float value) {
        this.decorator.setAlphaFraction(value);
    }

    public void setBubblePaddingDp(int value) {
        this.decorator.setBubblePaddingDp(value);
    }

    public void setSelectedColor(String color) {
        this.decorator.setSelectedColor(Color.parseColor(color));
    }

    /**
     * Keeps the overlay and the touch gate in step: hiding the overlay also stops
     * onInterceptTouchEvent and onTouchEvent from passing touches to it.
     */
    public void setVisible(boolean visible) {
        this.decorator.setVisible(visible);
        this.decorationEnabled = visible;
    }

    public void setColumnCount(int value) {
        this.decorator.setTextSizeDp(value);
    }

    public void draw(Canvas canvas) {
        // The overlay is drawn after the list, so it appears on top of the items.
        super.draw(canvas);
        if (decorator != null) {
            decorator.draw(canvas);
        }

    }

    public void setAccentColorRes(int colorRes) {
        int color = this.getContext().getResources().getColor(colorRes);
        this.decorator.setSelectedColor(color);
    }

    public void setAlpha(int value) {
        this.decorator.setCornerRadiusDp(value);
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Reads as (enabled and overlay present and point inside it) or super. A touch inside the
        // overlay is intercepted without calling super, so child views do not receive it.
        return decorationEnabled && decorator != null && decorator.isInside(event.getX(), event.getY()) || super.onInterceptTouchEvent(event);
    }

    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (decorator != null) {
            decorator.onSizeChanged(width, height, oldWidth, oldHeight);
        }

    }

    public boolean onTouchEvent(MotionEvent event) {
        if (decorationEnabled) {
            // A touch the overlay consumes returns true at once, so neither the gesture detector
            // nor RecyclerView scrolling sees it.
            if (decorator != null && decorator.onTouchEvent(event)) {
                return true;
            }

            // Created lazily on the first touch while enabled. Its result is ignored and the event
            // still goes on to RecyclerView.
            if (gestureDetector == null) {
                gestureDetector = new GestureDetector(getContext(), new GestureListener(this));
            }

            gestureDetector.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (decorator != null) {
            decorator.setAdapter(adapter);
        }

    }
}
