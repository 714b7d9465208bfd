/*
 * Flow that applies a CardIvrStatusMapper on collection. Collecting it collects the source with an
 * IvrStatusCollector that wraps the downstream collector and the mapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow6 implements Flow {
    final CardIvrStatusMapper transform;
    final Flow source;

    public TransformingFlow6(Flow flow, CardIvrStatusMapper cardIvrStatusMapper) {
        this.source = flow;
        this.transform = cardIvrStatusMapper;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new IvrStatusCollector(flowCollector, this.transform), continuation);
        // If the source suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. Otherwise collection has finished and Unit is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
