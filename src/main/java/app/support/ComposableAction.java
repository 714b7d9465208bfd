/*
 * Draws a back-navigation icon as a stateless composable lambda. invoke unboxes the composer and
 * the change mask, and render either emits the icon with its localized content description or
 * skips the whole group when nothing has changed.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {

    /**
     * One shared instance serves every caller, since the lambda holds no state.
     */
    public static final ComposableAction INSTANCE = new ComposableAction();

    ComposableAction() {
    }

    public final void render(Composer composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            Painter painterResource = PainterResources_androidKt.painterResource(DrawableRes.ic_go_back, composer, 0);
            String stringResource = StringResources_androidKt.stringResource(StringRes.navigation_back, composer, 0);
            // The default mask 12 marks the modifier and tint as defaulted, so the null and 0L
            // passed for them are ignored and the icon keeps its default size and colour.
            IconKt.Icon_ww6aTOc(painterResource, stringResource, null, 0L, composer, 8, 12);
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed as a Number and is unboxed to the int change mask.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
