/*
 * Flow that, when collected, collects its upstream flow through a BankContactPhoneCollector
 * wrapping the downstream collector and the OptOutTransferRepositoryImpl. collect passes
 * COROUTINE_SUSPENDED back so the caller suspends, and otherwise returns Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow2 implements Flow {
    final OptOutTransferRepositoryImpl transform;
    final Flow upstream;

    public TransformedFlow2(Flow flow, OptOutTransferRepositoryImpl optOutTransferRepositoryImpl) {
        this.upstream = flow;
        this.transform = optOutTransferRepositoryImpl;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new BankContactPhoneCollector(flowCollector, this.transform), continuation);
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
