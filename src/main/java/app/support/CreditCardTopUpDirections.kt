package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the credit card top-up confirmation to the top-up success screen, with the
 * transaction JSON, the fee and its account name, and the screen the flow started from, under the
 * keys the success screen's Args read.
 */
object CreditCardTopUpDirections {
    fun directions(transactionInfo: String, fee: String?, feeAccountName: String?, fromFragment: String): NavDirections =
        DestinationDirections(R.id.action_creditCardTopUpConfirmation_to_topUpSuccess, Bundle().apply {
            putString(StringTable.decode(63827), transactionInfo)
            putString(StringTable.decode(63828), fee)
            putString(StringTable.decode(63829), feeAccountName)
            putString(StringTable.decode(63830), fromFragment)
        })
}
