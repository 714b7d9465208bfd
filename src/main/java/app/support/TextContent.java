/*
 * Stateless Compose content lambda, shared as INSTANCE, that shows the title string resource as
 * text with default styling.
 */
package app.support;

import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public static final TextContent INSTANCE = new TextContent();

    TextContent() {
    }

    public final void Content(@Nullable() Composer $composer, int $changed) {
        // Skips re-emission when the change flags masked with 11 equal 2 and the composer is
        // skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(StringRes.titleText, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the change flags from the generic second argument before calling Content.
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
