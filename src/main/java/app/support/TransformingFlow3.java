/*
 * Flow that wraps upstream. Each collect routes upstream values through a
 * ChangePhoneNumberFlowMapper built with the mapper, before they reach the downstream collector.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A class for transforming data in coroutines
 */
public final class TransformingFlow3 implements Flow {

    final Flow upstream;
    final ChangePhoneNumberMapper2 transformer;

    public TransformingFlow3(Flow collector, ChangePhoneNumberMapper2 mapper) {
        upstream = collector;
        transformer = mapper;
    }

    @Override
    public Object collect(FlowCollector downstream, Continuation continuation) {
        // The wrapping collector is created anew for each collect call, so separate collections do
        // not share it.
        Object result = upstream.collect(
                new ChangePhoneNumberFlowMapper(downstream, transformer),
                continuation
        );

        // Passes COROUTINE_SUSPENDED back unchanged so the caller suspends. A finished collection
        // yields Unit.
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }

}
