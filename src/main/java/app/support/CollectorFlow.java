/*
 * Flow that collects the upstream through a SuccessfulResultCollector wrapping the downstream
 * collector.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorFlow implements Flow {

    final Flow upstream;

    public CollectorFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {

        Object collect = upstream.collect(new SuccessfulResultCollector(collector), continuation);
        // If the upstream suspends, the COROUTINE_SUSPENDED marker is returned so the caller
        // resumes later; otherwise Unit signals that collection finished.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
