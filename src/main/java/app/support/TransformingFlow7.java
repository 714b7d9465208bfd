/*
 * Flow whose collect makes the upstream collect into a TopUpConfigMapCollector built from the
 * downstream collector and the TopUpConfigMapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow7 implements Flow {
    final Flow upstream;
    final TopUpConfigMapper transform;

    public TransformingFlow7(Flow topUpConfigTopUpConfigImplFlow, TopUpConfigMapper topUpConfigMapperFun1) {
        super();
        upstream = topUpConfigTopUpConfigImplFlow;
        transform = topUpConfigMapperFun1;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = upstream.collect(new TopUpConfigMapCollector(flowCollector, transform), continuation);
        // The suspension marker is passed back so the caller suspends; any other completion result
        // becomes Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? result : Unit.INSTANCE;
    }

}
