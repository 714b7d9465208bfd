/*
 * Compose content lambda that draws one of two drawables: DrawableRes.dY when useAltIcon is true,
 * DrawableRes.t otherwise. invoke adapts the Function2 call to Content.
 */
package app.support;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIconComposable implements Function2 {
    final boolean useAltIcon;
    ToggleIconComposable(boolean z) {
        super();
        useAltIcon = z;
    }

    public final void Content(Composer composer, int n) {
        // When the change flags show nothing changed and the composer allows skipping, the
        // existing output is kept and the image is not emitted again.
        if ((n & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ImageKt.Image(
            PainterResources_androidKt.painterResource(!useAltIcon ? DrawableRes.t : DrawableRes.dY, composer, 0),
            StringTable.decode(50419),
            null, null, null, 0.0f, null, composer, 56, 124
        );
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
