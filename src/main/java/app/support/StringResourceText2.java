/*
 * Singleton Compose content lambda that shows the string StringRes.label_text. invoke unboxes the
 * composer and the change flags and calls renderText. renderText draws the Text unless the flags
 * masked with 0xB equal 2 and the composer is skipping; in that case it skips to the end of the
 * group.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResourceText2 implements Function2 {

    public static final StringResourceText2 INSTANCE = new StringResourceText2();

    StringResourceText2() {
    }

    public final void renderText(Composer composer, int changed) {
        if (((changed & 0xB) != 2) || (!composer.getSkipping())) {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.label_text, composer, 0), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderText((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
