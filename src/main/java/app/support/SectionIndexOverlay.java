/*
 * Draws a fast-scroll index bar of section labels along the right edge of a RecyclerView and turns
 * touches on it into scrolls. The constructor copies sizes and colors from the
 * DecoratedRecyclerView, converts dp values to pixels, and registers as a data observer when the
 * adapter is a SectionIndexer. onSizeChanged must run before draw, isInside or onTouchEvent,
 * because they all read indexRect, which is created there. Touches set selectedIndex, which draw
 * uses to highlight a label and show a centered preview bubble.
 */
package app.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SectionIndexOverlay extends RecyclerView.AdapterDataObserver {
    private RectF indexRect;
    /**
     * -1 means no section is selected. Touch handling sets a section index, and ACTION_UP resets
     * it to -1.
     */
    private int selectedIndex = -1;
    private int unusedIndex = -1;
    private int viewHeight;
    private int viewWidth;
    private float density, scaledDensity;
    RecyclerView recyclerView = null;
    /**
     * Receives the delayed message 1 that scheduleHide queues.
     */
    private Handler hideHandler = new HideHandler(this);
    private float widthDp, widthPx;
    private float paddingDp, paddingPx;
    private int textSizeDp, textColor;
    private int cornerRadiusDp;
    private int backgroundColor;
    private int alpha;
    private SectionIndexer sectionIndexer = null;
    private String[] sections = null;
    private boolean showBubble = true;
    private int bubblePaddingDp;
    private float bubblePaddingPx;
    private boolean pressed = false;
    private Typeface typeface = null;
    private Boolean visible = true;
    private Boolean boldSelected = false;
    private int selectedColor;

    public SectionIndexOverlay(Context context, DecoratedRecyclerView recyclerView) {
        // Each setting comes from a DecoratedRecyclerView field: columnCount gives the text size,
        // cornerRadius the bar width, strokeWidth the padding, paddingStart the bubble padding and
        // paddingEnd the corner radius.
        this.textSizeDp = recyclerView.columnCount;
        this.widthDp = recyclerView.cornerRadius;
        this.paddingDp = recyclerView.strokeWidth;
        this.bubblePaddingDp = recyclerView.paddingStart;
        this.cornerRadiusDp = recyclerView.paddingEnd;
        this.backgroundColor = recyclerView.fillColor;
        this.textColor = recyclerView.accentColor;
        this.selectedColor = recyclerView.strokeColor;
        // The view's alpha is treated as a fraction and turned into a 0 to 255 paint alpha.
        this.alpha = alphaFromFraction(recyclerView.alpha);
        this.density = context.getResources().getDisplayMetrics().density;
        this.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        this.recyclerView = recyclerView;

        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without a SectionIndexer adapter, sections stays null and draw paints only the bar
        // background.
        setAdapter(adapter);

        // Pixel sizes are derived once density is known. For example, 20 dp at density 2.0 gives a
        // 40 px wide bar.
        this.widthPx = this.widthDp * density;
        this.paddingPx = this.paddingDp * density;
        this.bubblePaddingPx = this.bubblePaddingDp * density;
    }

    /**
     * The cast truncates rather than rounds: 0.5 gives 127 (from 127.5) and 1.0 gives 255.
     */
    private int alphaFromFraction(float fraction) {
        return (int) (255.0F * fraction);
    }

    private void scrollToSection() {
        try {
            // Any exception, such as an index the indexer rejects or a missing layout manager, is
            // caught and logged at debug level instead of propagating out of touch handling.
            int position = sectionIndexer.getPositionForSection(selectedIndex);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            // A LinearLayoutManager scrolls with offset 0 so the section's first item sits at the
            // top; other managers only bring the position into view.
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
            } else {
                lm.scrollToPosition(position);
            }
        } catch (Exception e) {
            Log.d(StringTable.decode(31136), StringTable.decode(31137));
        }
    }

    private void scheduleHide(long delay) {
        // Removing the pending message first keeps only the latest hide time, so each call pushes
        // the hide further out.
        hideHandler.removeMessages(1);
        hideHandler.sendEmptyMessageAtTime(1, SystemClock.uptimeMillis() + delay);
    }

    private int sectionAt(float y) {
        // With no sections, every position maps to index 0.
        if (sections == null || sections.length == 0)
            return 0;

        // Touches in the top or bottom padding clamp to the first or last section.
        if (y < indexRect.top + paddingPx)
            return 0;
        if (y >= indexRect.top + indexRect.height() - paddingPx)
            return sections.length - 1;

        // Each section gets an equal slice of the padded height. With top 0, padding 10, height
        // 520 and 25 sections, a slice is (520 - 20) / 25 = 20, so y = 75 gives (75 - 10) / 20 =
        // 3.25, truncated to 3.
        return (int) ((y - indexRect.top - paddingPx) / ((indexRect.height() - paddingPx * 2) / sections.length));
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        // The bar is widthPx wide, sits paddingPx in from the right edge and fills the height
        // minus padding at top and bottom. For example, w = 1080, padding 10 and width 40 give
        // left 1030 and right 1070.
        indexRect = new RectF(w - paddingPx - widthPx, paddingPx, w - paddingPx, h
                - paddingPx);
    }

    public void draw(final Canvas canvas) {
        if (visible) {
            // indexbar background
            final Paint background = new Paint();
            background.setColor(this.backgroundColor);
            background.setAlpha(this.alpha);
            background.setAntiAlias(true);
            // The corner radius is stored in dp and scaled by density at draw time.
            canvas.drawRoundRect(indexRect, this.cornerRadiusDp * density,
                    this.cornerRadiusDp * density, background);
            if (sections != null && sections.length > 0) {
                // preview bubble
                if (showBubble && selectedIndex >= 0 &&
                        sections[selectedIndex] != StringTable.decode(31138)) {
                    final Paint shadowPaint = new Paint();
                    shadowPaint.setColor(Color.BLACK);
                    shadowPaint.setAlpha(96);
                    shadowPaint.setAntiAlias(true);
                    shadowPaint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));

                    final Paint previewPaint = new Paint();
                    previewPaint.setColor(Color.WHITE);
                    previewPaint.setAntiAlias(true);
                    // Bubble text uses a fixed size of 50, scaled by scaledDensity.
                    previewPaint.setTextSize(50 * scaledDensity);
                    previewPaint.setTypeface(typeface);
                    float previewTextWidth = previewPaint
                            .measureText(sections[selectedIndex]);
                    // The bubble is a square whose side is the text line height plus
                    // bubblePaddingPx on both sides.
                    float bubbleSize = previewPaint.descent()
                            - previewPaint.ascent() + 2 * bubblePaddingPx;

                    // The square is centered using the view size recorded in onSizeChanged.
                    RectF previewRect = new RectF((viewWidth - bubbleSize) / 2,
                            (viewHeight - bubbleSize) / 2, (viewWidth - bubbleSize)
                            / 2 + bubbleSize, (viewHeight - bubbleSize) / 2
                            + bubbleSize);
                    canvas.drawRoundRect(previewRect, 5 * density, 5 * density,
                            shadowPaint);
                    // The label is centered horizontally in the square. Its baseline is the top
                    // plus the padding minus ascent, which is negative, with 1 px adjustments.
                    canvas.drawText(sections[selectedIndex], previewRect.left
                                    + (bubbleSize - previewTextWidth) / 2 - 1, previewRect.top
                                    + bubblePaddingPx - previewPaint.ascent() + 1,
                            previewPaint);

                    // Each frame that draws the bubble queues the hide message 300 ms ahead and
                    // replaces any earlier one.
                    scheduleHide(300);
                }

                // draw letters
                final Paint textPaint = new Paint();

                textPaint.setColor(this.textColor);
                textPaint.setAntiAlias(true);
                textPaint.setTextSize(this.textSizeDp * this.scaledDensity);
                textPaint.setTypeface(this.typeface);

                // Every label gets an equal row inside the padded bar, and paddingTop centers the
                // text line within its row.
                float sectionHeight = (indexRect.height() - 2 * paddingPx)
                        / sections.length;
                float paddingTop = (sectionHeight - (textPaint.descent() - textPaint
                        .ascent())) / 2;


                Typeface tf;
                for (int i = 0; i < sections.length; i++) {
                    // With boldSelected on, the selected label is drawn bold, 3 units larger and
                    // in selectedColor. Every other label resets typeface, size and color, because
                    // the one Paint is shared across iterations.
                    if (boldSelected) {
                        if (selectedIndex > -1 && i == selectedIndex) {
                            tf = Typeface.create(typeface, Typeface.BOLD);
                            textPaint.setTypeface(tf);
                            textPaint.setTextSize((textSizeDp + 3) * this.scaledDensity);
                            textPaint.setColor(selectedColor);
                        } else {
                            textPaint.setTypeface(typeface);
                            textPaint.setTextSize(this.textSizeDp * this.scaledDensity);
                            textPaint.setColor(textColor);
                        }
                        // The label is centered within widthPx. Its baseline is the row top plus
                        // the centering gap minus ascent.
                        float paddingLeft = (widthPx - textPaint
                                .measureText(sections[i])) / 2;
                        canvas.drawText(sections[i], this.indexRect.left
                                + paddingLeft, this.indexRect.top + paddingPx + sectionHeight
                                * i + paddingTop - textPaint.ascent(), textPaint);
                    } else {
                        float paddingLeft = (widthPx - textPaint
                                .measureText(sections[i])) / 2;
                        canvas.drawText(sections[i], this.indexRect.left
                                + paddingLeft, this.indexRect.top + paddingPx + sectionHeight
                                * i + paddingTop - textPaint.ascent(), textPaint);
                    }


                }
            }
        }
    }


    public void setTypeface(Typeface tf) {
        this.typeface = tf;
    }

    /**
     * Only adapters that implement SectionIndexer are observed. Their sections are read here and
     * reloaded in onChanged.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter instanceof SectionIndexer) {
            adapter.registerAdapterDataObserver(this);
            sectionIndexer =
                    (SectionIndexer) adapter;
            sections = (String[]) sectionIndexer.getSections();
        }
    }

    public void setBoldSelected(boolean boldSelected) {
        this.boldSelected = boldSelected;
    }

    public boolean isInside(float x, float y) {
        // Only the bar's left edge bounds x, so any touch to its right within the vertical range
        // also counts as inside.
        return (x >= indexRect.left && y >= indexRect.top && y <= indexRect.top
                + indexRect.height());
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // A press inside the bar starts tracking and is consumed; a press outside returns
            // false so other handlers can process it.
            case MotionEvent.ACTION_DOWN:
                if (isInside(event.getX(), event.getY())) {
                    pressed = true;
                    selectedIndex = sectionAt(event.getY());
                    scrollToSection();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // Release clears the selection, so draw stops highlighting and showing the bubble.
                // The event itself is not consumed.
                if (pressed) {
                    pressed = false;
                    selectedIndex = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // While pressed, moves are consumed even outside the bar, but the selection
                // changes only inside it.
                if (pressed) {
                    if (isInside(event.getX(), event.getY())) {
                        selectedIndex = sectionAt(event.getY());
                        scrollToSection();
                    }
                    return true;
                }
                break;

        }
        return false;
    }

    public void setAlphaFraction(float alpha) {
        this.alpha = alphaFromFraction(alpha);
    }

    /**
     * Stored unscaled; draw multiplies it by scaledDensity.
     */
    public void setTextSizeDp(int textSize) {
        this.textSizeDp = textSize;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setShowBubble(boolean enabled) {
        this.showBubble = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Takes pixels directly and leaves widthDp unchanged. indexRect keeps its old width until the
     * next onSizeChanged.
     */
    public void setWidthPx(float width) {
        this.widthPx = width;
    }

    /**
     * Converts right away, because draw reads only bubblePaddingPx.
     */
    public void setBubblePaddingDp(int padding) {
        this.bubblePaddingDp = padding;
        this.bubblePaddingPx = padding * density;
    }

    /**
     * Takes pixels directly. indexRect keeps the old padding until the next onSizeChanged, but
     * sectionAt and draw use the new value at once.
     */
    public void setPaddingPx(float padding) {
        this.paddingPx = padding;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    /**
     * Stored in dp; draw multiplies it by density.
     */
    public void setCornerRadiusDp(int radius) {
        this.cornerRadiusDp = radius;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // Reloads the labels after an adapter change so sectionAt and draw use the current count;
        // no other observer callback is overridden.
        sections = (String[]) sectionIndexer.getSections();
    }
}
