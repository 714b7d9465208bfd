package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the ATM cash withdrawal to choosing the amount, with the ATM QR JSON and whether
 * it came back from the inquiry under the keys the amounts screen's Args read.
 */
object AtmWithdrawalDirections {
    fun toConfirm(atmQR: String, fromInquiry: Boolean): NavDirections =
        DestinationDirections(R.id.action_atmCashWithdrawal_to_atmCashWithdrawalAmounts, Bundle().apply {
            putString(StringTable.get(18199), atmQR)
            putBoolean(StringTable.get(18200), fromInquiry)
        })
}
