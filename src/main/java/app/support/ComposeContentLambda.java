/*
 * Supplies the Compose content for ChangePhoneNumberFragment as a two-argument function. invoke
 * unboxes the Composer and the change flags, passes them to content, and returns Unit.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberFragment;

public final class ComposeContentLambda implements Function2 {
    final ChangePhoneNumberFragment fragment;

    public ComposeContentLambda(ChangePhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    public final void content(Composer composer, int changed) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole group is
        // skipped. Otherwise the fragment's content is emitted inside AdaptiveThemeProvider.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1772726918, true, new ChangePhoneNumberContent(fragment), composer, 54), composer, 48, 1);
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
