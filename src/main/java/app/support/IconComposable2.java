/*
 * Compose content lambda held as a singleton. It draws one icon from a drawable resource, with a
 * content description from a string resource, or skips the group when recomposition allows it.
 * invoke adapts the generic Function2 call to Content.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable2 implements Function2 {
    /**
     * Shared stateless instance, so callers can reuse one lambda object across compositions.
     */
    public static final IconComposable2 INSTANCE = new IconComposable2();

    IconComposable2() {}

    public final void Content(Composer composer, int i10) {
        // The call skips only when the masked change flags equal 2 and the composer reports it may
        // skip. For example, i10 = 6 gives 6 & 11 = 2 and can skip, while i10 = 3 gives 3 and
        // always draws.
        if ((i10 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon_ww6aTOc(
                PainterResources_androidKt.painterResource(
                    DrawableIds.iconPainter,
                    composer,
                    0
                ),
                StringResources_androidKt.stringResource(
                    StringIds.iconDescription,
                    composer,
                    0
                ),
                null,
                0L,
                composer,
                8,
                12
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
