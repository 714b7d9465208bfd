/*
 * Fluent wrapper around the DrawableBuilder library that takes sizes in dp and colours either as
 * colour ints or as resource ids, converting each before forwarding. Every setter changes the one
 * held DrawableBuilder and returns this, so calls chain and build comes last. Dimensions go
 * through ThemeUtils.dpToPx with the stored context, and colour resources go through
 * ContextCompat.getColor.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class ShapeDrawableBuilder {
    /**
     * Never reset by build, so a second build after more setter calls starts from all the earlier
     * settings.
     */
    private DrawableBuilder builder = new DrawableBuilder();
    /**
     * Needed both for density conversion and for colour resource lookup, and held for the
     * builder's whole lifetime.
     */
    private final Context context;

    public ShapeDrawableBuilder(Context context) {
        this.context = context;
    }

    public Drawable build() {
        return builder.build();
    }

    /**
     * The int is read as dp and converted to pixels before it reaches the library; the width,
     * radius, stroke width, dash and size setters follow the same rule, while shape and the colour
     * setters pass their values through unchanged.
     */
    public ShapeDrawableBuilder height(int height) {
        builder.height(ThemeUtils.INSTANCE.dpToPx(this.context, height));
        return this;
    }
    public ShapeDrawableBuilder shape(int shape) {
        builder.shape(shape);
        return this;
    }
    public ShapeDrawableBuilder width(int width) {
        builder.width(ThemeUtils.INSTANCE.dpToPx(this.context, width));
        return this;
    }
    /**
     * Expects an already resolved colour int, unlike strokeColorRes, which takes a resource id.
     */
    public ShapeDrawableBuilder strokeColor(int color) {
        builder.strokeColor(color);
        return this;
    }
    public ShapeDrawableBuilder cornerRadius(int cornerRadius) {
        builder.cornerRadius(ThemeUtils.INSTANCE.dpToPx(this.context, cornerRadius));
        return this;
    }
    public ShapeDrawableBuilder strokeWidth(int strokeWidth) {
        builder.strokeWidth(ThemeUtils.INSTANCE.dpToPx(this.context, strokeWidth));
        return this;
    }
    public ShapeDrawableBuilder topLeftRadius(int radius) {
        builder.topLeftRadius(ThemeUtils.INSTANCE.dpToPx(this.context, radius));
        return this;
    }
    public ShapeDrawableBuilder strokeColorRes(int strokeColor) {
        builder.strokeColor(ContextCompat.getColor(this.context, strokeColor));
        return this;
    }
    /**
     * Turns the ripple on first and then sets its colour from the resource id, so one call does
     * both.
     */
    public ShapeDrawableBuilder rippleColorRes(int rippleColor) {
        builder.ripple();
        builder.rippleColor(ContextCompat.getColor(this.context, rippleColor));
        return this;
    }
    public ShapeDrawableBuilder dashGap(int dashGap) {
        builder.dashGap(ThemeUtils.INSTANCE.dpToPx(this.context, dashGap));
        return this;
    }
    public ShapeDrawableBuilder topRightRadius(int radius) {
        builder.topRightRadius(ThemeUtils.INSTANCE.dpToPx(this.context, radius));
        return this;
    }
    public ShapeDrawableBuilder bottomRightRadius(int radius) {
        builder.bottomRightRadius(ThemeUtils.INSTANCE.dpToPx(this.context, radius));
        return this;
    }
    public ShapeDrawableBuilder dashWidth(int dashWidth) {
        builder.dashWidth(ThemeUtils.INSTANCE.dpToPx(this.context, dashWidth));
        return this;
    }
    public ShapeDrawableBuilder solidColor(int color) {
        builder.solidColor(color);
        return this;
    }
    public ShapeDrawableBuilder bottomLeftRadius(int radius) {
        builder.bottomLeftRadius(ThemeUtils.INSTANCE.dpToPx(this.context, radius));
        return this;
    }
    public ShapeDrawableBuilder solidColorRes(int color) {
        builder.solidColor(ContextCompat.getColor(context, color));
        return this;
    }
    /**
     * One dp value is converted and handed to the library's size setter.
     */
    public ShapeDrawableBuilder size(int width) {
        builder.size(ThemeUtils.INSTANCE.dpToPx(this.context, width));
        return this;
    }
}
