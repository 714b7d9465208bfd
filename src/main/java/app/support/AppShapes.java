/*
 * Builds one Material3 Shapes set when the class loads and hands that same object to every caller
 * of getDefaultShapes. The middle three slots are rounded corners of 4, 4 and 0 dp.
 */
package app.support;

import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

public abstract class AppShapes {

    // the first and last shapes keep their material3 defaults
    private static final Shapes defaultShapes = new Shapes(
            ShapeDefaults.INSTANCE.getExtraSmall(),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dps.dp(4)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dps.dp(4)),
            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dps.dp(0)),
            ShapeDefaults.INSTANCE.getExtraLarge());

    /**
     * Returns the static field itself, so all callers share one instance.
     */
    public static final Shapes getDefaultShapes() {
        return defaultShapes;
    }
}
