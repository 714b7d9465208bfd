/*
 * Shows the title text as a stateless composable lambda. invoke unboxes the composer and the
 * change mask, and render either draws the localized title with default styling or skips the group
 * when nothing has changed.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextComposable2 implements Function2 {
    /**
     * One shared instance serves every caller, since the lambda holds no state.
     */
    public static final TitleTextComposable2 INSTANCE = new TitleTextComposable2();

    TitleTextComposable2() {
    }

    public final void render(Composer composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(StringRes.title_text, composer, 0);
            // The default mask 131070 has bits 1 to 16 set, marking all sixteen parameters after
            // the text as defaulted, so the null and zero arguments are ignored and only the
            // string is applied.
            TextKt.Text__4IGK_g(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
