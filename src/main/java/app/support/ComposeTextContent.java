/*
 * Singleton Function2 that Compose calls as a composable body; each call renders a string resource
 * as Text in the palette's primary color.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextContent implements Function2 {
    public static final ComposeTextContent INSTANCE =
            new ComposeTextContent();

    ComposeTextContent() {}

    public final void render(Composer $composer, int $changed) {
        // When the masked change flags equal 2 and the composer reports that it may skip, nothing
        // is emitted and the group is skipped; any other combination reads the resource and emits
        // the Text again.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            String res = StringResources_androidKt.stringResource(
                StringRes.TEXT,
                $composer,
                0);
            TextKt.Text__4IGK_g(
                res,
                null,
                ColorPalette3.getPrimary(),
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
                $composer,
                384,
                0,
                131066);

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Adapts the generic two-argument call: the first argument must be the Composer and the
        // second a Number holding the change flags, or the casts throw ClassCastException. It
        // returns Unit.INSTANCE whenever render returns.
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
