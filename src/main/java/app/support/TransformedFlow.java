/*
 * Flow that leaves the upstream as is and, on each collection, wraps the downstream collector in a
 * StatusMapperCollector holding the transform, so values reach the downstream collector through
 * that wrapper.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformedFlow implements Flow {

   /**
    * Collected afresh on every collect call; this flow keeps no state between collections.
    */
   final Flow upstream;
   final NafathStatusMapper transform;

   public TransformedFlow(final Flow upstream, final NafathStatusMapper transform) {
      this.upstream = upstream;
      this.transform = transform;
   }

   // Collects the upstream through a collector that applies the transform before emitting downstream.
   @Override
   public Object collect(final FlowCollector collector, final Continuation completion) {
      Object result = this.upstream.collect(new StatusMapperCollector(collector, this.transform), completion);
      // Follows the suspend-function convention: the COROUTINE_SUSPENDED marker is passed back so
      // the caller suspends, and any other upstream result is replaced by Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
