/*
 * Compose function object, exposed as one shared instance, that draws the error icon with its
 * localized content description. invoke unpacks the composer and the changed-flags integer and
 * passes them to composeErrorIcon, which returns early when Compose allows skipping.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorIconComposable implements Function2 {
    public static final ErrorIconComposable instance = new ErrorIconComposable();

    ErrorIconComposable() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        composeErrorIcon((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: a flags value of 0 gives 0 & 11 = 0, which is not 2, so the icon is composed on
     * that call even if the composer could skip.
     */
    public final void composeErrorIcon(Composer composer, int i) {
        // nothing changed and the composer allows skipping
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        String stringResource = StringResources_androidKt.stringResource(StringRes.errorIconDescription, composer, 0);
        IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(DrawableRes.errorIcon, composer, 0), stringResource, null, 0L, composer, 8, 12);
    }
}
