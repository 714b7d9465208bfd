/*
 * Fills, once at class load, an int array indexed by ImageShapes ordinal, storing 1, 2 and 3 for
 * three constants and leaving 0 elsewhere.
 */
package app.support;

import sa.com.brasafen.core.view.ImageShapes;

// Maps ImageShapes ordinals to switch branch indexes.
public abstract class ImageShapeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ImageShapes.values().length];
        // Each catch means a constant missing at runtime leaves its slot at 0 instead of failing
        // class loading.
        try {
            mapping[ImageShapes.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageShapes.ROUND_CRONER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageShapes.NOT_SPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
