package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the marketplace purchase confirmation to the purchase success, with the purchase
 * response and the product JSON under the keys the success screen's Args read.
 */
object PurchaseConfirmationDirections {
    fun actionToPurchaseSuccess(transactionInfo: String, product: String): NavDirections =
        DestinationDirections(R.id.action_marketplacePurchaseConfirmationV2_to_purchaseSuccess, Bundle().apply {
            putString(StringTable.decode(28824), transactionInfo)
            putString(StringTable.decode(28825), product)
        })
}
