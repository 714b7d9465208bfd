package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the marketplace purchase confirmation to the purchase success, with the
 * transaction and the product JSON under the keys the success screen's Args read.
 */
object StringPairFactory {
    fun actionToPurchaseSuccess(transactionInfo: String, product: String): NavDirections =
        DestinationDirections(R.id.action_marketplacePurchaseConfirmation_to_purchaseSuccess, Bundle().apply {
            putString(StringTable.decode(29271), transactionInfo)
            putString(StringTable.decode(29272), product)
        })
}
