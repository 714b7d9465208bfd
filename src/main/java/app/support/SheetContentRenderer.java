/*
 * Composable body for the phone-access bottom sheet. It wraps CheckAccessSheetContent for that
 * sheet in a remembered composable lambda and renders it through AdaptiveThemeProvider.provide
 * with false.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.checkhasaccesss.CheckAccessToCurrentPhoneNumberBottomSheet;

public final class SheetContentRenderer implements Function2 {

    public SheetContentRenderer(CheckAccessToCurrentPhoneNumberBottomSheet sheet) {
        this.sheet = sheet;
    }

    final CheckAccessToCurrentPhoneNumberBottomSheet sheet;

    public final void renderContent(Composer composer, int i) {
        // Skips the whole group when the changed flags masked with 11 equal 2 and the composer
        // allows skipping; otherwise it rebuilds the themed content.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(2060910424, true, new CheckAccessSheetContent(
                    sheet), composer, 54), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
