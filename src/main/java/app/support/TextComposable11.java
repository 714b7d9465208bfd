/*
 * Stateless Compose content lambda, shared through INSTANCE, that draws one Text with a fixed
 * string.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable11 implements Function2 {
    public static final TextComposable11 INSTANCE = new TextComposable11();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    TextComposable11() {
    }

    public final void invoke(Composer $composer, int $changed) {
        // Drawing is skipped only when the masked change flags equal 2 and the composer allows
        // skipping. For example, $changed 2 with skipping on jumps to the group end.
        if (((($changed & 11) ^ 2) != 0) || !$composer.getSkipping()) {
            TextKt.Text__4IGK_g(StringTable.decode(22255), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
