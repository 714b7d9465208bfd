/*
 * Flow that applies a transform to each value of a source flow. It does this by collecting the
 * source into a MappingFlowCollector2 that wraps the caller's collector.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper implements Flow {
    final FawazeerMapperFactory transform;

    final Flow source;

    public FlowMapper(Flow flow, FawazeerMapperFactory function1) {
        source = flow;
        transform = function1;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        final FlowCollector mappingCollector = new MappingFlowCollector2(collector, transform);

        Object result = source.collect(mappingCollector, continuation);

        // Following the coroutine convention, the suspension marker is passed up unchanged, and
        // any other completion reports Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
