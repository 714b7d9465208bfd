/*
 * Compose lambda that, when invoked with a Composer and change flags, shows a Text with the string
 * resource StringIds.textLabel, or skips to the end of its group when recomposition can be
 * skipped.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeText implements Function2 {
    /**
     * Shared instance; the lambda holds no fields, so one object serves every call.
     */
    public static final app.support.ComposeText INSTANCE = new app.support.ComposeText();
    
    ComposeText() {
    }
    
    public final void content(Composer composer, int changed) {
        // Skip when the composer reports nothing changed.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringIds.textLabel, composer, 0), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
    
    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the second argument as the change flags; callers must pass a Composer and a
        // Number, or the casts throw ClassCastException.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
