/*
 * Kotlin Flow whose collect hands upstream a ResponseMappingCollector3, which wraps the downstream
 * collector together with the CardIvrCallStatusMapper. It returns the coroutine-suspended marker
 * when upstream suspends, and Unit otherwise.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow2 implements Flow {

    final Flow upstream;
    final CardIvrCallStatusMapper transform;

    public MappingFlow2(Flow upstream, CardIvrCallStatusMapper transform) {
        super();
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = upstream.collect(new ResponseMappingCollector3(collector, transform), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
