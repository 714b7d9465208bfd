/*
 * Holds a single shared Compose lambda. When invoked with a Composer and the changed-flags int, it
 * shows one string resource through Text, passing defaults for every other parameter. It skips the
 * group instead when nothing changed and the composer allows skipping.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringTextComposable implements Function2<Composer, Integer, Unit> {
    public static final StringTextComposable instance = new StringTextComposable();

    StringTextComposable() {
    }

    public final void renderText(Composer composer, int i) {
        // The group is skipped, rather than calling Text again, only when the flags show no change
        // and the composer is currently skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.Ft, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        renderText(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
