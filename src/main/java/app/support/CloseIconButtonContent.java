/*
 * Compose content lambda that draws an icon button wired to a stored click callback, receiving the
 * composer and change flags through the generic invoke.
 */
package app.support;

import androidx.annotation.Nullable;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseIconButtonContent implements Function2 {
    final Function0 onClick;

    CloseIconButtonContent(Function0 function0) {
        super();
        onClick = function0;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(@Nullable() Composer $composer, int $changed) {
        // When the change flags masked with 11 equal 2 and the composer is skipping, the earlier
        // output is kept and nothing is emitted.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The icon inside the button comes from the shared secondary lambda; the stored
            // callback handles clicks.
            IconButtonKt.IconButton(onClick, null, false, null, null, app.support.ComposeLambdas2.INSTANCE.getSecondaryLambda(), $composer, 196608, 30);
        }
    }
}
