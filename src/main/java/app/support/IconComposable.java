/*
 * Stateless Compose lambda, shared through INSTANCE, that draws an icon from the iconImage
 * drawable with the iconDescription string as its text.
 */
package app.support;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    IconComposable() {
    }

    public final void renderIcon(Composer composer, int num) {
        // When the change flags masked with 11 equal 2 and the composer is skipping, nothing is
        // redrawn and the group is skipped.
        if ((num & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableRes.iconImage, composer, 0), null, StringResources_androidKt.stringResource(StringRes.iconDescription, composer, 0), null, composer, 8, 8);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags from the generic Function2 call and returns Unit, as Kotlin
        // expects.
        renderIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
