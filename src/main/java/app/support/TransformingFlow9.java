/*
 * Flow that, when collected, collects upstream into an OptOutValidateCollector wrapping the
 * downstream collector and the transform. collect returns the coroutine suspension marker if
 * upstream suspends, and Unit otherwise, which is the Kotlin convention for a suspend function
 * implemented in Java.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow9 implements Flow {
    final OptOutTransferRepositoryImpl transform;



    public TransformingFlow9(Flow upstream, OptOutTransferRepositoryImpl transform) {
        this.upstream=upstream;
            this.transform=transform;
    }
    final Flow upstream;


    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object a = upstream.collect(new OptOutValidateCollector(collector, this.transform), continuation);
        return a == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? a : Unit.INSTANCE;
    }
}
