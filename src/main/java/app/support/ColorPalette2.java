/*
 * Singleton holding six Compose colors made from packed long values, of which getPrimaryColor
 * returns the fourth. INSTANCE is built before those fields are set, which is harmless since the
 * constructor reads none of them.
 */
package app.support;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette2 {
    public static final ColorPalette2 INSTANCE = new ColorPalette2();

    private ColorPalette2() {
    }

    public final long getPrimaryColor() {
        return PALETTE_4;
    }

    private static final long PALETTE_1 = ColorKt.Color(4294966511L);

    private static final long PALETTE_2 = ColorKt.Color(4294964943L);

    private static final long PALETTE_3 = ColorKt.Color(4294960495L);

    private static final long PALETTE_4 = ColorKt.Color(4294958400L);

    private static final long PALETTE_5 = ColorKt.Color(4290749744L);

    private static final long PALETTE_6 = ColorKt.Color(4286541344L);
}
