/*
 * Compose lambda singleton that draws an AppTopBar titled with the message_dialog_title string
 * resource and an action that does nothing.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageDialogContent implements Function2 {
    public static final MessageDialogContent INSTANCE = new MessageDialogContent();

    MessageDialogContent() {}

    public final void invoke(Composer composer, int i) {
        // When the change flags masked with 11 equal 2 and the composer reports it may skip, the
        // group is skipped instead of drawing the bar again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopBarComponents.AppTopBar(null, StringResources_androidKt.stringResource(StringRes.message_dialog_title, composer, 0), null, () -> emptyAction(), null, false, 0L, composer, 3072, 117);
        }
    }

    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Generic entry point: unboxes the flags from any Number, delegates to the typed invoke and
     * returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object i) {
        invoke((Composer) composer, ((Number)i).intValue());
        return Unit.INSTANCE;
    }
}
