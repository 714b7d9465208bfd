/*
 * Shared Compose content lambda that shows one string resource as Text.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable3 implements Function2 {
    public static final TextComposable3 instance = new TextComposable3();

    TextComposable3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object num) {
        // The second argument arrives boxed and is unboxed into the changed-bit mask; Unit is
        // returned as the lambda's result.
        Content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Skips only when the masked bits equal 2 and the composer allows skipping: i = 2 gives 2
        // & 11 = 2, so a skipping composer jumps to the group end, while i = 0 always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            String stringResource = StringResources_androidKt.stringResource(StringIds.textComposableLabel, composer, 0);
            TextKt.Text__4IGK_g(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            return;
        }
        composer.skipToGroupEnd();
    }
}
