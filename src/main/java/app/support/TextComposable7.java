/*
 * A stateless composable lambda, shared through INSTANCE, that shows the string resource
 * StringRes.composableText as Text. Compose calls invoke, which unboxes the int flags and forwards
 * to renderText.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable7 implements Function2 {
    public static final TextComposable7 INSTANCE = new TextComposable7();

    TextComposable7() {
    }

    public final void renderText(Composer composer, int $i) {
        // When the flags masked by 11 equal 2 and the composer permits skipping, the group is
        // skipped and the text already shown stays.
        if ((($i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Only the resolved string and the composer carry meaning here; every other argument is
        // passed as null, zero or false.
        TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(StringRes.composableText, composer, 0),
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
                131070);
    }

    @Override
    public Object invoke(Object composer, Object digit) {
        renderText((Composer) composer, ((Number) digit).intValue());
        return Unit.INSTANCE;
    }
}
