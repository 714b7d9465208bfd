/*
 * Flow that forwards collection to its upstream through a FawazeerProfileCollector. That collector
 * wraps the downstream collector and the mapper factory, so each upstream value passes through it
 * on the way out.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow5 implements Flow {
   final Flow upstream;
   final FawazeerMapperFactory repository;

   public TransformingFlow5(Flow upstream, FawazeerMapperFactory repository) {
      this.upstream = upstream;
      this.repository = repository;
   }

   @Override
   public Object collect(final FlowCollector collector, final Continuation continuation) {
      Object result = this.upstream.collect(new FawazeerProfileCollector(collector, this.repository), continuation);
      // Returns the suspension marker unchanged so the caller can suspend; a completed collection
      // is reported as Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
