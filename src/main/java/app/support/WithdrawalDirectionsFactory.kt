package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the merchant cash withdrawal to the cash-out, with the transaction JSON and the
 * flow type under the keys the cash-out screen's Args read.
 */
object WithdrawalDirectionsFactory {
    fun create(transaction: String, type: Int): NavDirections =
        DestinationDirections(R.id.action_merchantCashWithdrawal_to_merchantCashout, Bundle().apply {
            putString(StringTable.get(33362), transaction)
            putInt(StringTable.get(33363), type)
        })
}
