/*
 * Kotlin Flow that collects its source through an ActivateCardResponseCollector. That collector
 * wraps the downstream collector together with the transform, so each source value passes through
 * it.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow2 implements Flow {
    final Flow source;
    final ActivateCardVerificationResponseMapper transform;
    
    public MappedFlow2(Flow flow, ActivateCardVerificationResponseMapper function2) {
        source = flow;
        transform = function2;
    }
    
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collected = source.collect(new ActivateCardResponseCollector(flowCollector, transform), continuation);
        // The suspension marker is passed through so the caller suspends; any other result means
        // collection finished, so Unit is returned.
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }
}
