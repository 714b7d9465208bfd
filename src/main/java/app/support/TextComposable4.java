/*
 * Singleton composable lambda that shows the labelText string resource in a Text with default
 * arguments. Function2 invocation passes in the composer and the change flags.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable4 implements Function2 {
    public static final TextComposable4 instance = new TextComposable4();

    TextComposable4() {
    }

    public final void Content(Composer composer, int i) {
        // Draws the text unless the masked change bits equal 2 and the composer allows skipping;
        // in that case the group is skipped.
        if (((i & 11) != 2 || !composer.getSkipping())) {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.labelText, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
