/*
 * Function0 that applies action to target only while target.isExpanded() is true and otherwise
 * does nothing. invoke() always returns Unit.INSTANCE, so it fits where a Kotlin lambda with no
 * result is expected.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function0 {
    final DashboardQuestionItem target;
    final Function1 action;

    public ConditionalAction(DashboardQuestionItem target, Function1 action) {
        this.target = target;
        this.action = action;
    }

    public final void runIfReady() {
        if (this.target.isExpanded()) {
            this.action.invoke(this.target);
        }
    }

    @Override
    public Object invoke() {
        this.runIfReady();
        return Unit.INSTANCE;
    }
}
