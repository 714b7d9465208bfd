/*
 * Flow that wraps an upstream flow and, on each collect, puts a FawazeerLeaderboardBadgeMapper
 * built from the downstream collector and the counter between them. Upstream values therefore
 * reach the caller's collector only through that mapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CountingFlow implements Flow {
    final Flow upstream;
    final FawazeerMapperFactory counter;

    public CountingFlow(Flow flow, FawazeerMapperFactory fawazeerMapperFactory) {
        this.upstream = flow;
        this.counter = fawazeerMapperFactory;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        FlowCollector newFlowCollector = new FawazeerLeaderboardBadgeMapper(flowCollector, this.counter);
        Object result = this.upstream.collect(newFlowCollector, continuation);
        // Passes the coroutine suspension marker straight back so the caller suspends; any other
        // result means collection finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
