/*
 * Singleton Compose content lambda that draws the app top bar with a decoded title, the palette's
 * top-bar color and a callback that does nothing. It is invoked through the Function2 interface
 * with a composer and a changed mask.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {

    public final static ActionComposable INSTANCE = new ActionComposable();

    ActionComposable() {
    }

    private static final Unit noop() {
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips the whole group when the changed bits report no new input and the composer allows
        // skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The callback only returns Unit, so triggering it on the top bar has no effect.
        Function0 function = () -> noop();
        long color = ColorPalette3.topBarColor();
        TopBarComponents.AppTopBar(null, StringTable.decode(58921), null, function, null, true, color, $composer, 1772592, 21);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be a Number, so callers pass the composer and a boxed int mask.
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
