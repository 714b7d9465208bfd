/*
 * Compose content lambda held as a singleton. It shows one Text built from a string resource, or
 * skips the group when recomposition allows it. invoke adapts the generic Function2 call to
 * Content.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable9 implements Function2 {
    /**
     * Shared stateless instance, so callers can reuse one lambda object across compositions.
     */
    public static final TextComposable9 INSTANCE = new TextComposable9();

    TextComposable9() {}

    public final void Content(Composer composer, int i10) {
        // The call skips only when the masked change flags equal 2 and the composer reports it may
        // skip. For example, i10 = 2 gives 2 & 11 = 2, while i10 = 1 gives 1 and always renders.
        if ((i10 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(
                    StringIds.textLabel,
                    composer,
                    0
                ),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            );
        }
    }

    /**
     * Unboxes the second argument with Number.intValue and returns Unit so the Kotlin function
     * type is satisfied. A non-Composer first argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
