/*
 * Singleton holding six Compose colors created once at class load from packed long values; only
 * the primary-light and accent colors are exposed through getters.
 */
package app.support;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette5 {
    private static final long ACCENT = ColorKt.Color(4283367564L);
    private static final long BACKGROUND_DARK;
    private static final long BACKGROUND_LIGHT;
    public static final ColorPalette5 INSTANCE = new ColorPalette5();
    private static final long PRIMARY;
    private static final long PRIMARY_DARK;
    private static final long PRIMARY_LIGHT;

    private ColorPalette5() {
    }

    static {
        // Static initializers run in source order, so ACCENT and INSTANCE are created before these
        // five assignments.
        PRIMARY_LIGHT = ColorKt.Color(4294242552L);
        PRIMARY = ColorKt.Color(4291078872L);
        PRIMARY_DARK = ColorKt.Color(4287190450L);
        BACKGROUND_LIGHT = ColorKt.Color(4281598045L);
        BACKGROUND_DARK = ColorKt.Color(4279894062L);
    }

    public final long getPrimaryLightColor() {
        return PRIMARY_LIGHT;
    }

    public final long getAccentColor() {
        return ACCENT;
    }
}
