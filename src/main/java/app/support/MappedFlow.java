package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    final Flow first;
    final NafathStatusRepository second;

    public MappedFlow(Flow flow, NafathStatusRepository repository) {
        this.first = flow;
        this.second = repository;
    }

    /**
     * Wraps the collector so each item passes through StatusMappingCollector2 with the repository's
     * mapStatus, as its streamStatus maps. Returns the
     * suspension marker unchanged, otherwise Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.first.collect(new StatusMappingCollector2(collector, this.second::mapStatus), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
