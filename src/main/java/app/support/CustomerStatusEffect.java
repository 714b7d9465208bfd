/*
 * Composable body that shows a back icon button. The button appears only while the dialog flag is
 * set and the input's title is non-empty. Clicking it sends the view model a
 * PhoneNumberChangedEvent carrying a StringTable text.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sa.com.brasafen.ui.customerStatus.CheckCustomerStatusViewModel;

public final class CustomerStatusEffect implements Function2 {
   final MutableState dialogShown$delegate;
   final State input$delegate;
   final CheckCustomerStatusViewModel viewModel;
   CustomerStatusEffect(MutableState dialogShown, State input, CheckCustomerStatusViewModel viewModel) {
      dialogShown$delegate = dialogShown;
      input$delegate = input;
      this.viewModel = viewModel;
   }

   private static final Unit invoke$lambda$1$lambda$0(CheckCustomerStatusViewModel viewModel) {
      viewModel.onEvent(new PhoneNumberChangedEvent(StringTable.decode(11215)));
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Generic Function2 bridge that unboxes the arguments and calls the typed invoke.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // The body is skipped only when the changed bits masked with 11 equal 2 and the composer
      // reports that skipping is allowed.
      if ((($changed & 11) != 2 || !$composer.getSkipping())) {
         if (DateOfBirthFields.isFlagSet(this.dialogShown$delegate) && DateOfBirthFields.getUiStateValue(this.input$delegate).getTitle().length() > 0) {
            CheckCustomerStatusViewModel model = this.viewModel;
            DateOfBirthFields.BackIconButton(() -> invoke$lambda$1$lambda$0(model), $composer, 0);
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
