/*
 * Compose content lambda that draws a TextButton whose click runs the stored onClick and whose
 * label is the lambda2 singleton from ComposableSingletons6. invoke unpacks the Composer and the
 * change-flag int and hands them to content, which may skip the group when nothing changed and
 * keeps one click wrapper across recompositions while onClick stays the same.
 */
package app.support;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonContent implements Function2 {
    SecondaryButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    final Function0 onClick;

    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer)object, ((Number)object2).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit invokeAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int n) {
        // Skips only when n & 0xB is 2 and skipping is allowed: n = 2 or n = 6 qualify, n = 1 or n
        // = 3 do not.
        if ((n & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The fixed group key scopes the remembered value read just below.
        composer.startReplaceGroup(709924253);
        boolean changed = composer.changed(this.onClick);
        Function0 object2 = this.onClick;
        Object object = composer.rememberedValue();
        // Rebuilt and stored only when onClick changed or no value was remembered yet; otherwise
        // the remembered wrapper is reused.
        if (changed || object == Composer.Companion.getEmpty()) {
            // Captures the local onClick, so the wrapper keeps calling the function it was built
            // for.
            object = (Function0) () -> invokeAction(object2);
            composer.updateRememberedValue(object);
        }
        Function0 onClickAction = (Function0) object;
        composer.endReplaceGroup();
        ButtonKt.TextButton(onClickAction, null, false, null, null, null, null, null, null, ComposableSingletons6.INSTANCE.getLambda2(), composer, 0x30000000, 510);

    }
}
