/*
 * Composable lambda, kept as one shared instance, that draws a single text from a string resource.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateText implements Function2 {
    public static final EmptyStateText INSTANCE = new EmptyStateText();

    EmptyStateText() {
    }

    public final void renderText(Composer composer, int i) {
        // When the masked change flags equal 2 and the composer is skipping, the group is skipped
        // instead of redrawn.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.emptyStateText, composer, 0), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the generic Function2 call by casting both arguments, and returns Unit.
        renderText((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
