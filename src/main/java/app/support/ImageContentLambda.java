/*
 * Singleton Compose lambda that draws one drawable image with a string resource as its content
 * description; invoke adapts the Function2 call carrying the composer and change flags.
 */
package app.support;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContentLambda implements Function2 {

    public static final ImageContentLambda INSTANCE = new ImageContentLambda();

    ImageContentLambda() {
        super();
    }

    public final void Content(Composer $composer, int $changed) {
        // When the change flags show no changed input and the composer is skipping, the group is
        // skipped instead of drawn again.
        if (($changed & 11) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }
        ImageKt.Image(
            PainterResources_androidKt.painterResource(R.drawable.content_image, $composer, 0),
            StringResources_androidKt.stringResource(R.string.content_image_description, $composer, 0),
            null,
            null,
            null,
            0.0f,
            null,
            $composer,
            8,
            124);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument arrives boxed and is unboxed to the change flags.
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
