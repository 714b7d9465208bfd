package app.support;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fawazeer.navigation.FawazeerTopAppBarConfig;

public final class ArrowIconComposable implements Function2 {
    /**
     * The state's value must be a FawazeerTopAppBarConfig, or the cast in invoke throws.
     */
    final MutableState arrowState;

    ArrowIconComposable(MutableState state) {
        this.arrowState = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Composition is skipped only when ($changed & 11) equals exactly 2 and the composer
        // allows skipping.
        if (((($changed & 11) ^ 2) != 0) || !$composer.getSkipping()) {
            String contentDescription = StringResources_androidKt.stringResource(StringRes.arrow_icon_description, $composer, 0);
            // The icon is read from the state on every composition: the down icon when isArrowDown
            // is true, otherwise the up icon.
            int icon = ((FawazeerTopAppBarConfig) this.arrowState.getValue()).isArrowDown() ? DrawableRes.icon_arrow_down : DrawableRes.icon_arrow_up;
            // Java cannot name Icon's Color-tinted overload (its JVM name is mangled), so the icon is
            // drawn through the ColorProducer one with no tint: the drawable keeps its own colours.
            IconKt.Icon(PainterResources_androidKt.painterResource(icon, $composer, 0), null, contentDescription, null, $composer, 8, 8);
            return;
        }
        $composer.skipToGroupEnd();
    }
}
