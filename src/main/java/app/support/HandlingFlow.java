/*
 * Flow that wraps upstream. Each collect passes downstream emissions through a
 * QrTransactionFlowCollector built with the handler.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class HandlingFlow implements Flow {
   final Flow upstream;
   final QrTransferServiceImpl handler;
   public HandlingFlow(Flow upstream, QrTransferServiceImpl transferRepository) {
      this.upstream = upstream;
      handler = transferRepository;
   }


   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = upstream.collect(new QrTransactionFlowCollector(collector, handler), continuation);
      // Passes COROUTINE_SUSPENDED back unchanged so the caller suspends. Otherwise it returns
      // Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
