/*
 * Compose content lambda for the sign-up fragment: on each call it either emits the sign-up
 * content inside AdaptiveThemeProvider or skips the whole group.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.register.signup.SignUpFragment;

public final class SignUpComposable implements Function2 {
    final SignUpFragment fragment;

    public SignUpComposable(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    public final void renderContent(Composer composer, int $changed) {
        // Content is emitted unless the flags masked with 11 equal 2 and the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            AdaptiveThemeProvider.provide(false, (Function2) ComposableLambdaKt.rememberComposableLambda(514158828, true, new SignUpContentComposable(this.fragment), composer, 54), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Adapts the generic Function2 call by casting the Composer and unboxing the flags, and
        // always returns Unit.
        renderContent((Composer) p1, ((Number) p2).intValue());

        return Unit.INSTANCE;
    }
}
