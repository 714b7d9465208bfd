/*
 * Flow that collects its upstream through a ResponseMappingCollector built from the downstream
 * collector and the transform object, so every upstream value reaches the downstream only through
 * that collector.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow2 implements Flow {
    final Flow upstream;
    final OptOutTransferRepositoryImpl transform;
    public TransformingFlow2(Flow flow, OptOutTransferRepositoryImpl transformer) {
        super();
        this.upstream = flow;
        this.transform = transformer;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = upstream.collect(new ResponseMappingCollector(collector, transform), continuation);
        // A suspended upstream returns the COROUTINE_SUSPENDED marker, which must be passed up
        // unchanged; any other result is replaced by Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
