/*
 * Composable lambda that shows the stored text in the palette's text colour; Compose calls it
 * through invoke with a Composer and the changed flags.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    final String text;

    TextComposable(String text) {
        this.text = text;
    }

    public final void renderText(Composer composer, int changed) {
        // Draws unless the changed bits masked with 0xb equal 2 while the composer is skipping.
        // For example, changed 2 gives 2 & 0xb = 2, so a skipping composer jumps to the group end,
        // while changed 0 gives 0 and always draws.
        if (((changed & 0xb) != 2) || (!composer.getSkipping())) {
            TextKt.Text__4IGK_g(text, null, ColorPalette3.textColor(),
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
                    composer, 384, 0, 131066
            );
        } else {
            composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unboxes the flags from any Number and returns Unit, as Function2 requires a result.
        renderText((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
