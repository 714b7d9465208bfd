/*
 * Flow that wraps an upstream flow. collect subscribes to upstream through a
 * MappingFlowCollector5, which pairs the downstream collector with the transformer.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow6 implements Flow {

    final Flow upstream;
    final RemittanceAdditionalInfoRepositoryImpl transformer;

    public MappedFlow6(Flow upstream, RemittanceAdditionalInfoRepositoryImpl transformer) {
        super();
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new MappingFlowCollector5(collector, this.transformer), continuation);

        // When upstream suspends, the suspension marker must be passed back unchanged so the
        // coroutine can resume later; otherwise collection has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
