/*
 * Acts as a Flow that, when collected, collects the upstream flow through an EmojiOptionsCollector
 * wrapping the downstream collector and the view model. Each upstream value therefore reaches that
 * wrapper first.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.profile.EidyaCreateProfileViewModel;

public final class ViewModelFlow2 implements Flow {
    final Flow upstream;
    final EidyaCreateProfileViewModel viewModel;

    public ViewModelFlow2(Flow upstream, EidyaCreateProfileViewModel viewModel) {
      super();
      this.upstream = upstream;
      this.viewModel = viewModel;
    }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
       Object obj = this.upstream.collect(new EmojiOptionsCollector(collector, viewModel), continuation);
        // COROUTINE_SUSPENDED must be passed back so the caller suspends; otherwise Unit signals
        // that collection has finished.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return obj;
        }
        return Unit.INSTANCE;

   }
}
