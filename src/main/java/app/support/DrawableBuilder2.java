/*
 * Builder that collects a Drawable and creates an IndexedDrawable. mode has no setter here, so
 * build always passes 0.
 */
package app.support;

import android.graphics.drawable.Drawable;

public final class DrawableBuilder2 {

    private Drawable drawable;
    private int mode;

    public final DrawableBuilder2 setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public final IndexedDrawable build() {
        return new IndexedDrawable(drawable, mode);
    }
}
