/*
 * Compose content lambda that renders a theme-wrapped body for the fragment it holds, and skips
 * recomposition when Compose reports that nothing changed.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.ticketmanagement.survey.compose.NotSatisfiedBottomSheetDialogFragment;

public final class BottomSheetContentLambda implements Function2 {
    final NotSatisfiedBottomSheetDialogFragment factory;

    public BottomSheetContentLambda(NotSatisfiedBottomSheetDialogFragment fragment) {
        this.factory = fragment;
    }

    public final void renderContent(Composer composer, int changed) {
        // With changed = 2, 2 & 11 gives 2, so if the composer is also skipping, the body is
        // skipped. Any other masked value, or a composer that is not skipping, renders the body.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            AdaptiveThemeProvider.provide(
                false,
                (Function2) ComposableLambdaKt.rememberComposableLambda(70762680, true, new NotSatisfiedContent(this.factory), composer, 54),
                composer, 48, 1);
            return;
        }

        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderContent((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
