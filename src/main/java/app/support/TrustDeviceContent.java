/*
 * Composable lambda body for the trust-device screen. invoke unpacks the Composer and the change
 * flags and calls renderContent, which either skips this group or wraps a remembered
 * TrustDeviceScreenContent lambda, bound to the fragment, in AdaptiveThemeProvider.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment;

public final class TrustDeviceContent implements Function2 {
    final TrustDeviceFragment fragment;

    public TrustDeviceContent(TrustDeviceFragment fragment) {
        this.fragment = fragment;
    }

    public final void renderContent(Composer composer, int changed) {
        // Skip when nothing changed since the last composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(613233552, true, new TrustDeviceScreenContent(this.fragment), composer, 54), composer, 48, 1);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be a Number; its int value becomes the change flags passed to
        // renderContent.
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
