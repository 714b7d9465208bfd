package app.support;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class AppShapes {

    // mask 17 keeps the default first and last shapes
    private static final Shapes defaultShapes = new Shapes(
            null,
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dps.dp(4)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dps.dp(4)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dps.dp(0)),
            null,
            17,
            null);

    /**
     * Returns the same shared instance on every call.
     */
    public static final Shapes getDefaultShapes() {
        return defaultShapes;
    }
}
