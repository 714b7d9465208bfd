/*
 * On each collect, collects the upstream flow into a TrustedDeviceSettingsCollector built from the
 * downstream collector and the TrustedDeviceMapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow10 implements Flow {

    final Flow upstream;
    final TrustedDeviceMapper transform;

    public TransformingFlow10(Flow upstream, TrustedDeviceMapper transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(new TrustedDeviceSettingsCollector(collector, this.transform), continuation);
        // By the coroutine convention the suspension marker is returned unchanged so the caller
        // suspends; any other completion is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
