/*
 * Stateless Compose content lambda, shared through INSTANCE, that draws a sheet header through
 * ModalSheetKtKt.SheetHeader.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    ContentLambda() {}

    public final void Content(Composer $composer, int $changed) {
        // Skips the whole group when the composer is skipping and ($changed & 0xb) equals 2; for
        // example, $changed of 2 gives 2 & 11 = 2.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        ModalSheetKtKt.SheetHeader(null, $composer, 0, 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Function2 bridge that unboxes the int from the Number argument and returns
        // Unit.INSTANCE.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
