/*
 * Compose content for NoAccessToCurrentPhoneNumberBottomSheet: invoke unboxes the composer and
 * change flags and forwards them to renderContent, which wraps NoAccessBottomSheetContent in
 * AdaptiveThemeProvider.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.hasnoaccess.NoAccessToCurrentPhoneNumberBottomSheet;

public final class NoAccessSheetContent implements Function2 {

    final NoAccessToCurrentPhoneNumberBottomSheet sheet;

    public NoAccessSheetContent(NoAccessToCurrentPhoneNumberBottomSheet sheet) {
        this.sheet = sheet;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The group is skipped only when the masked flags equal 2 and the composer allows
        // skipping; for example, $changed 2 gives 2 & 11 = 2 and may skip, while 3 gives 3 and
        // always renders.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // A new content object is built on every call that is not skipped, and the remembered
            // lambda captures it.
            NoAccessBottomSheetContent content = new NoAccessBottomSheetContent(this.sheet);
            AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-467063966, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                content.Content(composer, 0);
                return Unit.INSTANCE;
            }, $composer, 54), $composer, 48, 1);
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.renderContent((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
