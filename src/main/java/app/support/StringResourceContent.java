/*
 * Composable lambda, shared as one INSTANCE, that shows a single Text with a localized string.
 * invoke is the Function2 entry point: it casts its arguments to a Composer and an int of change
 * flags, calls Content and returns Unit.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResourceContent implements Function2 {
    public static final StringResourceContent INSTANCE = new StringResourceContent();

    StringResourceContent() {
    }

    public final void Content(Composer composer, int changed) {
        // When the flags masked with 11 equal 2 and the composer is skipping, the group is
        // skipped, so the earlier Text output is kept rather than recomposed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The label comes from the string resource StringRes.textLabel. Every other Text parameter
        // is left at its default value.
        TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.textLabel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
