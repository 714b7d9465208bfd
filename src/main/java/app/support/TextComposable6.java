/*
 * Singleton Function2 that renders one Text composable whose string comes from StringTable; invoke
 * casts its two arguments and returns Unit.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable6 implements Function2 {
    public static final TextComposable6 INSTANCE = new TextComposable6();

    TextComposable6() {
    }

    public final void render(Composer composer, int changed) {
        // Example: changed 2 gives 2 & 11 = 2, so a skipping composer skips the group; changed 0
        // gives 0, so the text is emitted.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            TextKt.Text__4IGK_g(StringTable.decode(42998), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
