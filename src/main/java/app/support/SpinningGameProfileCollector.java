/*
 * Collects PlayerInfo values from a flow for the profile-creation fragment. Each emitted value
 * calls showProgress(false), stores the info as the fragment result, then pops the navigation back
 * stack. It returns Unit without suspending; the result is set before leaving the screen.
 */
package app.support;

import io.swagger.client.models.spinninggame.PlayerInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sa.com.brasafen.ui.eidya.spinninggame.profile.SpinningGameCreateProfileFragment;

public final class SpinningGameProfileCollector implements FlowCollector<PlayerInfo> {
   final SpinningGameCreateProfileFragment fragment;

   public SpinningGameProfileCollector(SpinningGameCreateProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(PlayerInfo info, Continuation<? super Unit> continuation) {
      this.fragment.showProgress(false);
      this.fragment.setProfileFragmentResult(info);
      this.fragment.getNavController().popBackStack();
      return Unit.INSTANCE;
   }
}
