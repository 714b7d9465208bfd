/*
 * Kotlin Flow whose collect hands upstream a CustomerStatusCollector, which wraps the downstream
 * collector together with the transform. It returns the coroutine-suspended marker when upstream
 * suspends, and Unit otherwise.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteringFlow implements Flow {

    final Flow upstream;
    final CustomerStatusMapper transform;

    public FilteringFlow(Flow upstream, CustomerStatusMapper transform) {
        super();
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new CustomerStatusCollector(collector, transform), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
