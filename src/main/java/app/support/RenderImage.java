/*
 * Singleton Compose lambda that draws an Image from a drawable resource, with a string resource as
 * its content description. When the composer can skip, it skips the group instead.
 */
package app.support;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Отрисовывает изображение с описанием внутри текущей композиции.
 */

public final class RenderImage implements Function2 {
    public static final RenderImage INSTANCE = new RenderImage();

    RenderImage() {
    }

    /**
     * Unboxes the change mask from the second argument and returns Unit, as Function2 requires.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        renderImage((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /** Рисует Image с ресурсом картинки и строкой описания, если группу нельзя пропустить. */
    public final void renderImage(Composer $composer, int $changed) {
        // Masking with 11 keeps bits 0, 1 and 3. Only a result of exactly 2 while the composer is
        // skipping skips the group. For example, $changed 2 with skipping true skips, and $changed
        // 0 draws.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ed, $composer, 0), StringResources_androidKt.stringResource(StringRes.mx, $composer, 0), null, null, null, 0.0f, null, $composer, 8, 124);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
