/*
 * Collecting runs the upstream flow through a wrapping collector and follows the coroutine
 * suspension protocol for the result.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each upstream value passes through ChangePhoneNumberResponseCollector with the transform before the
 * downstream collector sees it.
 */
public final class TransformingFlow implements Flow {
    final Flow upstream;
    final ChangePhoneNumberMapper transform;

    public TransformingFlow(Flow flow, ChangePhoneNumberMapper changePhoneNumberMapper) {
        this.upstream = flow;
        this.transform = changePhoneNumberMapper;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new wrapping collector is built for each collect call, so separate collectors never
        // share one.
        Object collect = this.upstream.collect(new ChangePhoneNumberResponseCollector(flowCollector, this.transform), continuation);
        // If the upstream suspends, its COROUTINE_SUSPENDED marker must be returned unchanged so
        // the caller suspends too. Any other result means collection finished and is reported as
        // Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
