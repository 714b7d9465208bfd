/*
 * Flow that collects its upstream through a FawazeerQuestionListCollector built from the
 * downstream collector and the transform.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow7 implements Flow {
    final Flow upstream;
    final FawazeerMapperFactory transform;

    public MappedFlow7(Flow flow, FawazeerMapperFactory fawazeerRepositoryImpl2) {
        this.upstream = flow;
        this.transform = fawazeerRepositoryImpl2;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object = this.upstream.collect(new FawazeerQuestionListCollector(flowCollector, this.transform), continuation);
        // The suspended marker is passed up unchanged so the coroutine machinery can resume later;
        // any other result means collection finished, and Unit is returned.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
