/*
 * Supplies a singleton palette of six Compose colors, each built from a packed ARGB long literal.
 * Only the first and fourth colors have getters.
 */
package app.support;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette4 {

    public static final ColorPalette4 INSTANCE;
    private static final long colorOne = ColorKt.Color(4294963950L);
    private static final long colorTwo = ColorKt.Color(4294957517L);
    private static final long colorThree = ColorKt.Color(4294938474L);
    private static final long colorFour = ColorKt.Color(4294928953L);
    private static final long colorFive = ColorKt.Color(4290727722L);
    private static final long colorSix = ColorKt.Color(4286526748L);

    private ColorPalette4() {
    }



    public final long getColorFour() {

        return this.colorFour;
    }

    public final long getColorOne() {
        return this.colorOne;
    }

    static {
        // The static block runs after the color field initialisers, so INSTANCE exists only once
        // every color is already set.
        INSTANCE = new ColorPalette4();
    }
}
