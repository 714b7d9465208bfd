/*
 * Flow that passes every upstream emission through a LocalTransferInfoCollector built from the
 * downstream collector and the OptOutTransferRepositoryImpl; collecting it collects the upstream
 * with that wrapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow5 implements Flow {
        final Flow upstream;
        final OptOutTransferRepositoryImpl transform;

        public TransformedFlow5(Flow flow, OptOutTransferRepositoryImpl optOutTransferRepositoryImpl) {
                this.upstream = flow;
                this.transform = optOutTransferRepositoryImpl;
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
                Object object = this.upstream.collect(new LocalTransferInfoCollector(collector, this.transform), continuation);
                // Passes the suspension marker through so the caller resumes later; any other
                // return means collection finished and yields Unit.
                return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
        }
}
