package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the digital card PIN re-entry to the subscription summary, with the summary, the
 * subscription request, the product design and the selected plan under the keys the summary's Args
 * read.
 */
object DigitalBrasaFenCardReEnterPinFragmentDirections {
    fun actionBrasaFenCardSelectPinFragmentToBrasaFenCardFinishFragment(subscriptionSummary: String, subscription: String, productDesign: String, selectedPlan: String?): NavDirections =
        DestinationDirections(R.id.action_digitalCardReEnterPin_to_digitalCardSubscribeSummary, Bundle().apply {
            putString(StringTable.decode(19284), subscriptionSummary)
            putString(StringTable.decode(19285), subscription)
            putString(StringTable.decode(19286), productDesign)
            putString(StringTable.decode(19287), selectedPlan)
        })
}
