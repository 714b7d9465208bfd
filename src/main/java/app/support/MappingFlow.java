/*
 * Flow that collects its source through a StatusMappingCollector built from the downstream
 * collector and the transform. If the source's collect suspends, the COROUTINE_SUSPENDED marker is
 * passed back so the coroutine resumes later. Otherwise Unit is returned to mark completion.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {

    final Flow source;
    final NafathStatusSourceImpl transform;

    public MappingFlow(Flow source, NafathStatusSourceImpl transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        final Object collect = source.collect(
                new StatusMappingCollector(collector, transform),
                continuation
        );

        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
