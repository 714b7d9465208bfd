/*
 * Flow that wraps an upstream flow and, on each collect, puts a MappingFlowCollector4 built from
 * the downstream collector and the repository between them. Upstream values therefore reach the
 * caller only through that collector.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessingFlow implements Flow {
    final Flow upstream;
    final OptOutTransferRepositoryImpl processor;

    public ProcessingFlow(Flow flow, OptOutTransferRepositoryImpl repository) {
        this.upstream = flow;
        this.processor = repository;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector newFlowCollector = new MappingFlowCollector4(flowCollector, this.processor);
        Object result = this.upstream.collect(newFlowCollector, continuation);
        // Passes the coroutine suspension marker straight back so the caller suspends; otherwise
        // collection finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
