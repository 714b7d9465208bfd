/*
 * Singleton holding color values built with Compose's Color(long) function; only redDeep is
 * exposed, through an instance getter.
 */
package app.support;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    /**
     * Eager single instance; the private constructor stops any other from being made.
     */
    public static final AppColors instance = new AppColors();

    private AppColors() {}

    private static final long yellowPale = ColorKt.Color(4294962929L);
    private static final long orangeLight = ColorKt.Color(4294954454L);
    private static final long orangeDeep = ColorKt.Color(4294928774L);
    private static final long redDeep = ColorKt.Color(4294915934L);
    private static final long redLight = ColorKt.Color(4290718022L);
    private static final long greenDeep = ColorKt.Color(4286520111L);

    public final long getRedDeep() {
        return redDeep;
    }
}
