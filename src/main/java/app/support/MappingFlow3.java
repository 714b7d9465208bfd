/*
 * Flow that forwards collection to its upstream through a QrTransactionCollector. That collector
 * wraps the downstream collector and the repository, so each upstream value passes through it
 * before reaching the caller.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow3 implements Flow {
   final QrTransferServiceImpl repository;
   final Flow upstream;

   public MappingFlow3(Flow upstream, QrTransferServiceImpl repository) {
      this.upstream = upstream;
      this.repository = repository;
   }

   @Override
   public Object collect(final FlowCollector collector, final Continuation continuation) {
      Object result = this.upstream.collect(new QrTransactionCollector(collector, this.repository), continuation);
      // Passes the suspension marker through so the coroutine machinery can suspend; any other
      // result means collection finished and becomes Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
