/*
 * Flow that re-emits its upstream through a GamePlayersCollector wrapped around the downstream
 * collector; each collect starts a fresh upstream collection.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow3 implements Flow {
    final Flow upstream;

    public MappedFlow3(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        Object collect = this.upstream.collect(new GamePlayersCollector(collector), continuation);
        // The suspension marker must be passed back so the caller suspends; any other result means
        // collection has finished, and Unit is returned.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        result = Unit.INSTANCE;
        return result;
    }
}
