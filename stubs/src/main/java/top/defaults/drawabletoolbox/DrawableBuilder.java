package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Stand-in for top.defaults:drawabletoolbox (not served by a reachable registry): builds a
 * GradientDrawable from the shape, size, colours, stroke and corner radii set, wrapped in a
 * RippleDrawable when a ripple is asked for.
 */
public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private int width = -1;
    private int height = -1;
    private Integer solidColor;
    private int strokeWidth;
    private int strokeColor;
    private float dashWidth;
    private float dashGap;
    private Float cornerRadius;
    private final float[] radii = new float[4];
    private boolean radiiSet;
    private boolean ripple;
    private int rippleColor = 0x1F000000;

    public DrawableBuilder shape(int shape) {
        this.shape = shape;
        return this;
    }

    public DrawableBuilder width(int width) {
        this.width = width;
        return this;
    }

    public DrawableBuilder height(int height) {
        this.height = height;
        return this;
    }

    public DrawableBuilder size(int size) {
        this.width = size;
        this.height = size;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public DrawableBuilder dashWidth(int dashWidth) {
        this.dashWidth = dashWidth;
        return this;
    }

    public DrawableBuilder dashGap(int dashGap) {
        this.dashGap = dashGap;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        this.cornerRadius = (float) radius;
        this.radiiSet = false;
        return this;
    }

    public DrawableBuilder topLeftRadius(int radius) {
        return corner(0, radius);
    }

    public DrawableBuilder topRightRadius(int radius) {
        return corner(1, radius);
    }

    public DrawableBuilder bottomRightRadius(int radius) {
        return corner(2, radius);
    }

    public DrawableBuilder bottomLeftRadius(int radius) {
        return corner(3, radius);
    }

    private DrawableBuilder corner(int index, int radius) {
        if (!radiiSet) {
            float base = cornerRadius == null ? 0f : cornerRadius;
            for (int i = 0; i < 4; i++) {
                radii[i] = base;
            }
            radiiSet = true;
        }
        radii[index] = radius;
        return this;
    }

    public DrawableBuilder ripple() {
        this.ripple = true;
        return this;
    }

    public DrawableBuilder rippleColor(int color) {
        this.rippleColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (width >= 0 || height >= 0) {
            drawable.setSize(width, height);
        }
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        if (radiiSet) {
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
        } else if (cornerRadius != null) {
            drawable.setCornerRadius(cornerRadius);
        }
        if (ripple) {
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null);
        }
        return drawable;
    }
}
