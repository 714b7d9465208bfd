/*
 * Flow that collects its upstream through a FawazeerScoreCollector, which wraps the downstream
 * collector together with the given transform. collect hands back the coroutine suspension marker
 * when the upstream suspends and Unit once collection finishes.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class GuardedFlow implements Flow {
    final Flow upstream;
    final FawazeerMapperFactory transform;

    public GuardedFlow(Flow upstream, FawazeerMapperFactory transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(final FlowCollector collector, Continuation continuation) {
        Object collected = this.upstream.collect(new FawazeerScoreCollector(collector, this.transform), continuation);
        // Any result other than the suspension marker is replaced by Unit, so callers see only
        // those two outcomes.
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }
}
