/*
 * Builds and shows a custom toast. Values copied from a builder serve as defaults, and when a
 * style resource is set its attributes override them. display inflates the toast layout and styles
 * it in a fixed order: background and layout values, then message text, then icons and padding.
 * The attribute array is then recycled, and a new Toast shows the inflated container with the
 * chosen gravity and length. The toast shows that container, not the StyledToast view, which only
 * supplies context and resources.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

public class StyledToast extends LinearLayout {
    /**
     * Attributes of the style resource; obtained only during inflation and recycled once all three
     * styling steps have read it.
     */
    private TypedArray typedArray;
    private int backgroundColor;
    private int cornerRadius;
    private int iconEndRes;
    private int iconStartRes;
    private int strokeColor;
    private int strokeWidth;
    private boolean transparent;
    private int textColor;
    private float textSize;
    private boolean boldText;
    /**
     * Style resource to read attributes from; 0 means the builder values are used unchanged.
     */
    private int styleAttr;
    private int fontRes;
    private String message;
    private int duration;
    private int gravity;
    private Toast toast;
    private LinearLayout container;
    private TextView messageView;
    /**
     * True when the text size came from the style, which getDimension already returns in pixels.
     */
    private boolean useSp = false;

    /**
     * Each builder value is copied into its matching display field; styleAttr is not set here.
     */
    StyledToast(Launcher builder) {
        super(builder.context);
        this.backgroundColor = builder.maxLines;
        this.cornerRadius = builder.repeatCount;
        this.iconEndRes = builder.margin;
        this.iconStartRes = builder.limit;
        this.strokeColor = builder.offset;
        this.strokeWidth = builder.delay;
        this.transparent = builder.animated;
        this.textColor = builder.gravity;
        this.textSize = builder.alpha;
        this.boldText = builder.visible;
        this.fontRes = builder.padding;
        this.message = builder.title;
        this.gravity = builder.position;
        this.duration = builder.size;
    }

    private void readStyleAttributes() {
        // With no style set, the builder values stand and no attribute array has been obtained.
        if (this.styleAttr == 0) {
            return;
        }
        // The default falls back to the message view's current color, so messageView must be
        // inflated before this runs.
        this.textColor = this.typedArray.getColor(R.styleable.StyledToast_toastTextColor, messageView.getCurrentTextColor());
        this.boldText = this.typedArray.getBoolean(R.styleable.StyledToast_toastTextBold, false);
        this.textSize = this.typedArray.getDimension(R.styleable.StyledToast_toastTextSize, 0.0f);
        this.fontRes = this.typedArray.getResourceId(R.styleable.StyledToast_toastFont, 0);
        useSp = textSize > 0f;
    }

    private void readIconAttributes() {
        if (this.styleAttr == 0) {
            return;
        }
        this.iconStartRes = typedArray.getResourceId(R.styleable.StyledToast_toastIconStart, 0);
        this.iconEndRes = typedArray.getResourceId(R.styleable.StyledToast_toastIconEnd, 0);

    }

    private void applyTextStyle() {
        readStyleAttributes();
        messageView.setText(this.message);
        // A color of 0 counts as unset and leaves the layout's own text color.
        if (textColor != 0) {
            messageView.setTextColor(textColor);
        }
        if (textSize > 0f) {
            // A size from the style is in pixels, so it is applied as PX; a size from the builder
            // is taken as SP.
            messageView.setTextSize(useSp ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        // A custom font gets its bold or normal style in the same call; without one, bold is
        // applied to the current typeface below.
        if (fontRes > 0) {

            this.messageView.setTypeface(ResourcesCompat.getFont(this.getContext(), fontRes),
                    boldText ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }

        if (boldText && fontRes == 0) {
            messageView.setTypeface(messageView.getTypeface(), (Typeface.BOLD));
        }
    }

    private void readLayoutAttributes() {
        if (this.styleAttr == 0) {
            return;
        }
        int defaultBgColor = ContextCompat.getColor(getContext(), R.color.default_toast_background);
        int defaultCornerRadius = (int) getResources().getDimension(R.dimen.toast_corner_radius);
        this.transparent = typedArray.getBoolean(R.styleable.StyledToast_toastTransparent, false);
        this.backgroundColor = this.typedArray.getColor(R.styleable.StyledToast_toastBackgroundColor, defaultBgColor);
        this.cornerRadius = (int) this.typedArray.getDimension(R.styleable.StyledToast_toastCornerRadius, defaultCornerRadius);
        this.duration = this.typedArray.getInt(R.styleable.StyledToast_toastLength, 0);
        this.gravity = this.typedArray.getInt(R.styleable.StyledToast_toastGravity, Gravity.BOTTOM);
        // Style gravity codes map 1 to CENTER and 2 to TOP; any other value, including the BOTTOM
        // default, is used directly as a Gravity constant.
        if (this.gravity == 1) {
            this.gravity = Gravity.CENTER;
        } else if (this.gravity == 2) {
            this.gravity = Gravity.TOP;
        }

        // A stroke is read only when both its color and its width are given, so a partial stroke
        // definition is ignored.
        if (this.typedArray.hasValue(R.styleable.StyledToast_toastStrokeColor) && this.typedArray.hasValue(R.styleable.StyledToast_toastStrokeWidth)) {
            this.strokeWidth = (int) this.typedArray.getDimension(R.styleable.StyledToast_toastStrokeWidth, 0);
            this.strokeColor = this.typedArray.getColor(R.styleable.StyledToast_toastStrokeColor, 0);
        }

    }

    private void inflateView() {
        @SuppressLint("InflateParams") View inflate = View.inflate(this.getContext(), R.layout.styled_toast, null);
        // The inflated layout's root becomes the container that is later handed to the Toast.
        this.container = (LinearLayout) inflate.getRootView();
        this.messageView = inflate.findViewById(ViewIds.toastMessage);
        // The array has to be obtained before the styling steps read it, and is recycled only
        // after all three finish.
        if (styleAttr > 0) {
            typedArray = this.getContext().obtainStyledAttributes(styleAttr, R.styleable.StyledToast);
        }

        // Background comes first since it reads the layout attributes; text and icons follow, and
        // each reads its own attributes.
        applyBackground();
        applyTextStyle();
        applyIconPadding();
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    private void applyBackground() {
        readLayoutAttributes();
        // mutate gives this drawable its own state, so changing its color, stroke or radius does
        // not alter other uses of the same background resource.
        GradientDrawable bgDrawable = (GradientDrawable) this.container.getBackground().mutate();
        int backgroundAlpha = this.getResources().getInteger(R.integer.toast_background_alpha);
        bgDrawable.setAlpha(backgroundAlpha);
        if (this.strokeWidth > 0) {
            bgDrawable.setStroke(this.strokeWidth, this.strokeColor);
        }
        // A radius of 0 is still applied and gives square corners; only negative values keep the
        // drawable's own radius.
        if (this.cornerRadius > -1) {
            bgDrawable.setCornerRadius(this.cornerRadius);
        }
        if (backgroundColor != 0) {
            bgDrawable.setColor(backgroundColor);
        }
        // Transparency replaces the default alpha set above, so it has to come after it.
        if (transparent) {
            bgDrawable.setAlpha(getResources().getInteger(R.integer.toast_transparent_alpha));
        }
        this.container.setBackground(bgDrawable);
    }

    private void showToast() {
        this.inflateView();

        this.toast = new Toast(this.getContext());
        // Centered toasts get no vertical offset; other gravities keep the toast's default offset.
        this.toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : toast.getYOffset());
        // A length of 1 means long; any other value, including the default 0, shows a short toast.
        this.toast.setDuration(duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        this.toast.setView(this.container);
        this.toast.show();
    }

    private void applyIconPadding() {
        readIconAttributes();
        int paddingVertical = (int) this.getResources().getDimension(R.dimen.toast_padding_vertical);
        int paddingRight = (int) this.getResources().getDimension(R.dimen.toast_padding_icon_side);
        int paddingLeft = (int) this.getResources().getDimension(R.dimen.toast_padding_text_side);
        int iconPadding = (int) this.getResources().getDimension(R.dimen.toast_icon_size);

        // setPadding takes absolute left and right, so the sides swap in right-to-left layouts to
        // keep the icon-side padding next to the icon.
        if (this.iconStartRes != 0) {
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), this.iconStartRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, iconPadding, iconPadding);
                TextViewCompat.setCompoundDrawablesRelative(messageView, drawable, null, null, null);

                if (LayoutDirectionUtils.isRtl()) {
                    container.setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical);
                } else {
                    container.setPadding(paddingRight, paddingVertical, paddingLeft, paddingVertical);
                }
            }
        }
        if (this.iconEndRes != 0) {
            Drawable drawable = ContextCompat.getDrawable(this.getContext(), this.iconEndRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, iconPadding, iconPadding);
                TextViewCompat.setCompoundDrawablesRelative(messageView, null, null, drawable, null);

                if (LayoutDirectionUtils.isRtl()) {
                    container.setPadding(paddingRight, paddingVertical, paddingLeft, paddingVertical);
                } else {
                    container.setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical);
                }
            }
        }
        // With both icons set, this block runs last and replaces the single-icon drawables and
        // padding, giving both sides the icon-side padding.
        if (iconStartRes != 0 && iconEndRes != 0) {
            Drawable drawable_icon_start = ContextCompat.getDrawable(this.getContext(), this.iconStartRes);
            Drawable drawable_icon_end = ContextCompat.getDrawable(this.getContext(), this.iconEndRes);
            if (drawable_icon_start != null && drawable_icon_end != null) {
                drawable_icon_start.setBounds(0, 0, iconPadding, iconPadding);
                drawable_icon_end.setBounds(0, 0, iconPadding, iconPadding);
                TextViewCompat.setCompoundDrawablesRelative(messageView, drawable_icon_start, null, drawable_icon_end, null);
                container.setPadding(paddingRight, paddingVertical, paddingRight, paddingVertical);
            }
        }
    }

    /**
     * Each call inflates and styles a fresh view and creates a new Toast.
     */
    public void display() {
        this.showToast();
    }

    public void cancel() {
        // Cancels only the most recently created toast; before the first display there is nothing
        // to cancel.
        if (toast != null) {
            toast.cancel();
        }
    }
}
