/*
 * Compose lambda object that draws a ZoomableImage for a fixed ImageBitmap when called with a
 * Composer and a change mask.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageComposable2 implements Function2 {
    final ImageBitmap image;
    public ImageComposable2(ImageBitmap bitmap) {
        super();
        this.image = bitmap;
    }
    public final void drawImage(Composer $composer, int $changed) {
        // When the masked change bits equal 2 and the composer allows skipping, the group is
        // skipped rather than redrawn.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ImageBitmap imageBitmap = this.image;
            // A null bitmap draws nothing.
            if (imageBitmap != null) {
                ZoomableImageKtKt.ZoomableImage(imageBitmap, null, $composer, 8, 2);
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the generic Function2 arguments and always returns Unit.
        drawImage((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
