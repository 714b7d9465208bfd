/*
 * Flow that collects its source into a CalendarModelCollector wrapping the downstream collector
 * and the transform, so every value the source emits goes through that wrapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow4 implements Flow {
    final Flow source;
    final FawazeerMapperFactory transform;

    public MappedFlow4(Flow source, FawazeerMapperFactory transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object result = this.source.collect(new CalendarModelCollector(collector, this.transform), completion);

        // If the source suspends, the suspension marker is returned so the caller resumes later;
        // otherwise completion is reported as Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
