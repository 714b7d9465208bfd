/*
 * Flow that, when collected, collects the upstream flow into a QuestionMappingCollector built from
 * the downstream collector and the transform. It passes COROUTINE_SUSPENDED straight back when
 * upstream suspends and otherwise completes with Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow11 implements Flow {

    final FawazeerMapperFactory transform;

    final Flow upstream;

    public TransformingFlow11(Flow flow, FawazeerMapperFactory fawazeerRepositoryImpl2) {
        this.upstream = flow;
        this.transform = fawazeerRepositoryImpl2;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collected = this.upstream.collect(new QuestionMappingCollector(flowCollector, this.transform), continuation);
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }
}
