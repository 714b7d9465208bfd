/*
 * Shows a message screen with a title, message and icon that say the card IVR step was declined.
 * The screen's action pops the hosting fragment's navigation back stack.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sa.com.brasafen.ui.fragment.card.card2fa.CardIVRDeclinedFragment

class CardIvrDeclinedContent(private val fragment: CardIVRDeclinedFragment) {
    @Composable
    fun Content() {
        MessageScreen(
            title = stringResource(R.string.message_card_ivr_has_been_declined_title),
            message = stringResource(R.string.message_card_ivr_has_been_declined),
            iconId = R.drawable.card_declined,
        ) {
            navigateBack()
        }
    }

    private fun navigateBack() {
        fragment.getNavController().popBackStack()
    }
}
