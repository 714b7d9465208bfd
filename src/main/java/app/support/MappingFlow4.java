/*
 * Wraps a Flow so that each collection passes through an IvrCallMappingCollector built from the
 * downstream collector and the mapper. collect hands the upstream's COROUTINE_SUSPENDED marker
 * back unchanged so the coroutine can be resumed later. Any other result is reported as completion
 * with Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow4 implements Flow {

    public MappingFlow4(Flow flow, IvrCallStatusMapper convert) {
        this.flow = flow;
        this.convert = convert;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = flow.collect(
                new IvrCallMappingCollector(collector, convert), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    final Flow flow;
    final IvrCallStatusMapper convert;
}
