/*
 * Singleton Compose content lambda that draws one Text with a decoded string and default styling,
 * skipping the group when the changed mask and composer allow it.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable5 implements Function2 {

    public static final TextComposable5 INSTANCE = new TextComposable5();

    TextComposable5() {}

    public final void Content(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        TextKt.Text__4IGK_g(StringTable.decode(70933), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be a Number holding the changed mask.
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
