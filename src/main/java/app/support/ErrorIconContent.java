/*
 * Shared composable body that shows a fixed error drawable through Image, with its content
 * description taken from StringTable.
 */
package app.support;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorIconContent implements Function2 {

    public static final ErrorIconContent instance = new ErrorIconContent();

    ErrorIconContent() {
    }

    public final void renderContent(Composer composer, int i) {

        // Draws unless the changed flags masked with 11 equal 2 while the composer allows
        // skipping. For example, i = 2 with skipping on skips the group, and i = 0 draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {

            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ERROR_ICON, composer, 0), StringTable.decode(5802),
                    null, null, null,
                    0.0F, null, composer, 56, 124);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
