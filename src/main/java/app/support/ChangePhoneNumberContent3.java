/*
 * Composable content for the change-phone-number screen that shows an action icon button when the
 * boolean state is true and the model's new phone number is non-empty. Tapping the button sends a
 * UiMessage event to the view model. The Compose runtime calls invoke, which forwards the composer
 * and change mask to content.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumber.ChangePhoneNumberViewModel;

public final class ChangePhoneNumberContent3 implements Function2 {
   final MutableState state;
   final State modelState;
   final ChangePhoneNumberViewModel viewModel;

   ChangePhoneNumberContent3(MutableState state, State modelState, ChangePhoneNumberViewModel viewModel) {
      this.state = state;
      this.modelState = modelState;
      this.viewModel = viewModel;
   }

   /**
    * Click handler: wraps a string-table entry in a UiMessage, passes it to onEvent and returns
    * Unit, as the Kotlin lambda type needs.
    */
   private static final Unit submitPhoneNumber(ChangePhoneNumberViewModel model) {
      model.onEvent(new UiMessage(StringTable.decode(78352)));
      return Unit.INSTANCE;
   }

   public final void content(Composer $composer, int $changed) {
      // Recomposes unless the change mask, masked with 11, equals 2 (inputs unchanged) and the
      // composer reports it may skip; in that case the whole group is skipped.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         // The action button is only shown while focused and a phone number has been entered
         if ((Boolean) this.state.getValue() && ((ButtonState) modelState.getValue()).getNewPhoneNumber().length() > 0) {
            // Copied into a local so the click lambda captures the view model itself rather than
            // this content object.
            ChangePhoneNumberViewModel model = this.viewModel;
            ActionIconButtons.INSTANCE.ActionIconButton(null, () -> submitPhoneNumber(model), $composer, 0, 1);
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
