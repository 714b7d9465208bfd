/*
 * Flow that collects the upstream flow through a TransactionDetailCollector, which is built from
 * the downstream collector and transform.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow3 implements Flow {
    final Flow upstream;
    final OptOutTransferRepositoryImpl transform;
    public TransformedFlow3(Flow upstream, OptOutTransferRepositoryImpl transform) {

        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object object = this.upstream.collect(new TransactionDetailCollector(collector, this.transform), continuation);
        // COROUTINE_SUSPENDED is passed on so the caller suspends; any other result is reported as
        // completion with Unit.
        return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
    }
}
