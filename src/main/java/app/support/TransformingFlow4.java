/*
 * Cold flow that, on each collect, collects the upstream flow through a
 * FawazeerWinnerBadgeCollector built from the downstream collector and the transform.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow4 implements Flow {
    final Flow upstream;
    final FawazeerMapperFactory transform;

    public TransformingFlow4(Flow flow, FawazeerMapperFactory transform) {
        this.upstream = flow;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation $completion) {
        // Every collection subscribes to upstream again; nothing is shared between collectors.
        Object collect = this.upstream.collect(new FawazeerWinnerBadgeCollector(flowCollector, this.transform), $completion);
        // The suspension marker must be passed back unchanged so the coroutine can resume later;
        // only a call that finished without suspending returns Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
