/*
 * A composable that places a Spacer of the given height, reading the height from a dimension
 * resource when bit 0 of defaults is set. It follows Compose's restart-group pattern: the
 * changed-flag bits decide whether the body runs or is skipped. The scope registered at the end
 * re-invokes Spacer through updateSpacerScope.
 */
package app.support;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;

public abstract class SpacerKt2 {
    public static final void Spacer(float height, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(544844224);
        // When the caller gave no flags for height, it is compared here: 4 marks a new value, and
        // 2 marks an unchanged or default-supplied one.
        if ((changed & 14) == 0) {
            dirty |= (defaults & 1) == 0 && restartGroup.changed(height) ? 4 : 2;
        }
        if ((dirty & 11) != 2 || !restartGroup.getSkipping()) {
            restartGroup.startDefaults();
            // With the force bit set and earlier defaults still valid, default evaluation is
            // skipped and the passed height is kept.
            if ((dirty & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                height = PrimitiveResources_androidKt.dimensionResource(bLE.cb, restartGroup, 0);
            }
            restartGroup.endDefaults();
            SpacerKt.Spacer(SizeModifiersKt.height_3ABfNKs(Modifier.Companion, height), restartGroup, 0);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final float finalHeight = height;
            scope.updateScope((nextComposer, force) -> updateSpacerScope(finalHeight, changed, defaults, nextComposer, force));
        }
    }

    private static final Unit updateSpacerScope(float height, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 forces the rerun to execute the body rather than skip it.
        Spacer(height, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
