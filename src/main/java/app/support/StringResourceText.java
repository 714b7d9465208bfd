/*
 * Composable content that shows the string resource StringRes.resourceText as a Text with default
 * styling. It can be called as a Compose Function2 through invoke.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResourceText implements Function2 {
    public static final StringResourceText INSTANCE = new StringResourceText();

    StringResourceText() {
    }

    public final void render(Composer composer, int i2) {
        // Drawing is skipped only when the changed bits masked by 11 equal 2 and the composer
        // allows skipping. For example, changed 2 with skipping on jumps to the group end, while
        // changed 0 always draws.
        if ((i2 & 11) != 2 || !composer.getSkipping()) {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.resourceText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object object, Object object2) {
        // Adapts the untyped Function2 call: the first argument is the Composer, and the second, a
        // Number, holds the changed flags.
        render((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
