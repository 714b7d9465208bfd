/*
 * Adapts a Kotlin no-argument function so that each invoke runs it once.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    final Function0 action;

    ActionRunner(Function0 action) {
        this.action = action;
    }


    public final void runAction() {
        action.invoke();
    }

    @Override
    public Object invoke() {
        runAction();
        // The wrapped action's own result is discarded, and callers always get Unit.
        return Unit.INSTANCE;
    }
}
