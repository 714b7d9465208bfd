/*
 * Composable lambda for the cancel-ticket sheet: each invoke renders CancelTicketSheetContent2 for
 * the held fragment inside AdaptiveThemeProvider.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.cancelticket.compose.CancelTicketBottomSheetDialogFragment;

public final class CancelTicketSheetContent implements Function2 {
    final CancelTicketBottomSheetDialogFragment fragment;

    public CancelTicketSheetContent(CancelTicketBottomSheetDialogFragment fragment) {
        this.fragment = fragment;

    }

    public final void render(Composer $composer, int $changed) {
        // Skips recomposition when the change bits show no new input and the composer allows
        // skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-53550326, true, new CancelTicketSheetContent2(fragment), $composer, 54), $composer, 48, 1);
        }
    }

    @Override
    public Object invoke(Object arg1,Object arg2) {
        // The second argument is unboxed to int; Unit satisfies Function2's return.
        render((Composer) arg1, (Integer) arg2);
        return Unit.INSTANCE;
    }


}
