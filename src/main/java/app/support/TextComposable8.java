/*
 * Provides a singleton function of composer and change flags that renders one Text showing the
 * string resource StringRes.labelText. invoke unboxes the flags to an int and returns Unit.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable8 implements Function2 {
    public static final TextComposable8 INSTANCE = new TextComposable8();

    TextComposable8() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderText((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderText(Composer composer, int i) {
        // The Text is skipped only when the flags masked by 11 equal 2 and the composer reports
        // skipping. In every other case the Text is emitted again.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.labelText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
