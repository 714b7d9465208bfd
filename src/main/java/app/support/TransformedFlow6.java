/*
 * Collects the source Flow through a MappedListCollector that wraps the downstream collector with
 * the SearchFlowRepository, so values reach the caller only through that wrapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow6
implements Flow {
    final Flow source;
    final SearchFlowRepository transform;

    public TransformedFlow6(Flow flow, SearchFlowRepository searchFlowRepository) {
        this.source = flow;
        this.transform = searchFlowRepository;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object = this.source.collect(new MappedListCollector(flowCollector, this.transform), continuation);
        // If the source suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise collection has finished and Unit is returned.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
