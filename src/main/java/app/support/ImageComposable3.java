/*
 * A stateless composable lambda, shared through INSTANCE, that draws one drawable resource as an
 * Image with a content description from StringTable. Compose calls invoke, which unboxes the int
 * flags and forwards to renderImage.
 */
package app.support;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable3 implements Function2 {
    public static final ImageComposable3 INSTANCE = new ImageComposable3();

    ImageComposable3() {
    }

    public final void renderImage(Composer composer, int $i) {
        // When the flags masked by 11 equal 2 and the composer permits skipping, the whole group
        // is skipped and its previous output stays in place.
        if ((($i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Only the painter, built from DrawableRes.composableImage in the current composition, and
        // the description are given explicitly.
        ImageKt.Image(
                PainterResources_androidKt.painterResource(DrawableRes.composableImage, composer, 0),
                StringTable.decode(33091),
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124);
    }

    @Override
    public Object invoke(Object composer, Object digit) {
        renderImage((Composer) composer, ((Number) digit).intValue());
        return Unit.INSTANCE;
    }
}
