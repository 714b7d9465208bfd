/*
 * Adapts a one-argument function to a kotlinx FlowCollector: each emitted value is passed to the
 * function on the calling thread, and emit returns Unit at once, so it never suspends.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector {
    final Function1 action;

    public FlowCollectorAdapter(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        this.action.invoke(t);
        return Unit.INSTANCE;
    }
}
