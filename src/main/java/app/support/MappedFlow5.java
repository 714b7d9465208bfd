/*
 * Flow that collects its upstream through a ResponseMappingCollector2 built from the downstream
 * collector and an OptOutTransferRepositoryImpl, so every upstream emission passes through that
 * collector.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow5 implements Flow {
    final Flow upstream;
    final OptOutTransferRepositoryImpl transform;

    public MappedFlow5(Flow upstream, OptOutTransferRepositoryImpl transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new ResponseMappingCollector2(collector, this.transform), continuation);
        // Passes the suspension marker through when upstream suspends. Otherwise collection has
        // finished and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
