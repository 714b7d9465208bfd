/*
 * Singleton holding a fixed set of Compose colors: a white and lettered shades, each built once at
 * class load from a packed long with ColorKt.Color.
 */
package app.support;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette6 {
    /**
     * Sole instance; the private constructor stops any other from being made.
     */
    public static final ColorPalette6 INSTANCE = new ColorPalette6();

    /**
     * Each constant keeps the packed long that Color returns, and the getters hand that value back
     * unchanged.
     */
    private static final long white = ColorKt.Color(4294967295L);
    private static final long shadeA = ColorKt.Color(4294309880L);
    private static final long shadeB = ColorKt.Color(4292928742L);
    private static final long shadeC = ColorKt.Color(4290890190L);
    private static final long shadeD = ColorKt.Color(4288786357L);
    private static final long shadeE = ColorKt.Color(4286747805L);
    private static final long shadeF = ColorKt.Color(4284709252L);
    private static final long shadeG = ColorKt.Color(4283392362L);
    private static final long shadeH = ColorKt.Color(4282075471L);
    private static final long shadeI = ColorKt.Color(4280823861L);
    private static final long shadeJ = ColorKt.Color(4280100141L);

    private ColorPalette6() {
    }

    public long getShadeE() {
        return shadeE;
    }

    public long getShadeC() {
        return shadeC;
    }

    public long getShadeI() {
        return shadeI;
    }

    public long getShadeH() {
        return shadeH;
    }

    public long getShadeD() {
        return shadeD;
    }

    public long getShadeB() {
        return shadeB;
    }

    public long getShadeJ() {
        return shadeJ;
    }

    public long getWhite() {
        return white;
    }

    public long getShadeG() {
        return shadeG;
    }

    public long getShadeA() {
        return shadeA;
    }
}
