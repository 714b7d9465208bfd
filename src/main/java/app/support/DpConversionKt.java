/*
 * Converts a dp count to pixels inside a Compose replace group by multiplying Dps.dp of it by the
 * density read from LocalDensity.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;

public abstract class DpConversionKt {
    public static final float dpToPx(int dp, Composer composer, int i) {
        composer.startReplaceGroup(1250649009);
        float px = Dps.dp(dp) * composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
        composer.endReplaceGroup();
        return px;
    }
}
