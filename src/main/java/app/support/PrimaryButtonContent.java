/*
 * Compose content lambda that draws a TextButton whose click runs the stored onClick and whose
 * label is the lambda1 singleton from ComposableSingletons6. invoke unpacks the Composer and the
 * change-flag int and passes them to content, which skips the whole group when inputs are
 * unchanged and remembers the click wrapper between recompositions.
 */
package app.support;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonContent implements Function2 {

    final Function0 onClick;

    PrimaryButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer)object, ((Number)object2).intValue());
        return (Object)Unit.INSTANCE;
    }

    private static final Unit invokeAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int n) {
        // Skipping happens only when n & 0xB equals 2 and the composer allows it; for example n =
        // 6 gives 2 and may skip, while n = 3 gives 3 and always redraws.
        if ((n & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The group key is fixed, and the remembered value below is tied to this group.
        composer.startReplaceGroup(709911483);
        boolean bl = composer.changed(this.onClick);
        Function0 function0 = this.onClick;
        Object v = composer.rememberedValue();
        // A new wrapper is built and remembered only when onClick changed or nothing was
        // remembered yet, so recompositions with the same onClick reuse one instance.
        if (bl || v == Composer.Companion.getEmpty()) {
            // The lambda captures the local copy, not this, so it calls the onClick it was built
            // for.
            v = (Function0) () -> invokeAction(function0);
            composer.updateRememberedValue(v);
        }
        Function0 onClickAction = (Function0) v;
        composer.endReplaceGroup();
        ButtonKt.TextButton(onClickAction, null, false, null, null, null, null, null, null, ComposableSingletons6.INSTANCE.getLambda1(), composer, 805306368, 510);

    }
}
