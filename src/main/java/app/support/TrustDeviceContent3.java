/*
 * Compose content lambda for a TrustDeviceFragment. invoke unboxes the composer and change flags,
 * calls renderContent and returns Unit. renderContent either skips its group or emits a Surface
 * whose content is a remembered composable lambda wrapping a TrustDeviceNavHost for the fragment.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment;

public final class TrustDeviceContent3 implements Function2 {
    final TrustDeviceFragment fragment;
    TrustDeviceContent3(TrustDeviceFragment fragment) { this.fragment = fragment; }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        renderContent(((Composer)composerArg), ((Number)changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(final Composer currentComposer, final int $changed) {
        Composer composer = currentComposer;
        int i = $changed;
        // Skips only when the masked flags equal 2 and the composer is skipping; for example,
        // $changed 2 gives 2 & 11 = 2, while 3 gives 3 and always renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            -1784433131,
                            true,
                            new TrustDeviceNavHost(fragment),
                            composer,
                            54
                    ),
                    composer, 12582912, 0x7f);
        }
    }
}
