/*
 * Turns the shared card-entry screen into an add-card step. The user continues once; the card is
 * marked to be saved, turned into JSON and passed to the next destination. A flag blocks further
 * continues and onResume clears it. View setup hides the save, amount and note controls and shows
 * the label field.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.view.View
import app.support.AddCreditCardDirections
import app.support.StringRes
import app.support.toJson
import io.swagger.client.model.CreditCard

class AddCreditCardFragment : EnterCreditCardFragment() {

    /**
     * Stays true while this screen is covered by the next one, so only the first continue tap
     * navigates.
     */
    private var transitionRequested = false

    override fun onContinueClicked(creditCard: CreditCard?, amount: String?) {
        // Ignore repeated clicks until the screen is resumed again
        if (transitionRequested) {
            return
        }

        transitionRequested = true

        // A null card skips the save flag, but navigation below still runs with it.
        creditCard?.apply {
            // The save switch is hidden in onViewCreated, so saving is always requested here
            // rather than chosen by the user.
            setSaveCard(true)
        }

        navController.navigate(
            AddCreditCardDirections.wrap(
                creditCard.toJson()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        transitionRequested = false
    }

    // Initial setup

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Configure some generic buttons/states for the view

        binding.apply {
            saveSwitch.visibility = View.GONE
            saveDesc.visibility = View.GONE
            cardAmountView.visibility = View.GONE
            continueButton.setText(StringRes.addCardButton)
            cardLabelFormItem.visibility = View.VISIBLE
            noteContainer.visibility = View.GONE
        }
    }
}
