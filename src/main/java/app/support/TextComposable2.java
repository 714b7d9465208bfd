/*
 * A composable function object that shows the headerTitle string in ColorPalette3's text color;
 * invoke unpacks the Composer and the changed mask.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposable2 implements Function2 {
    public static final TextComposable2 instance = new TextComposable2();

    TextComposable2() {
    }

    public final void renderText(Composer composer, int i) {
        // Rendering is skipped only when the mask's tested bits equal 2 and the composer is
        // skipping. A mask of 2 with skipping skips the group; a mask of 3 renders.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(StringRes.headerTitle, composer, 0), null, ColorPalette3.textColor(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        renderText((Composer) t1, ((Number) t2).intValue());
        return Unit.INSTANCE;
    }
}
