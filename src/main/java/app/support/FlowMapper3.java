/*
 * Flow that collects its source through a TransformingCollector, which wraps the downstream
 * collector and the given ContentRepository, so the source emits into that wrapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper3 implements Flow {
    final Flow source;
    final app.support.ContentRepository transform;
    
    public FlowMapper3(Flow source, app.support.ContentRepository transform) {
        this.source = source;
        this.transform = transform;
    }
    
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = source.collect(new TransformingCollector(collector, transform), continuation);
        // If the source suspends, the COROUTINE_SUSPENDED marker is passed up so the coroutine
        // resumes later; otherwise collection has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
