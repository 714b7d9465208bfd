package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card top-up amount screens to the minimum-amount hint, with the minimum
 * amount under the key the hint's Args read.
 */
object TopUpAmountDirections {
    fun actionToMinimumAmountInfo(minimumAmount: String?): NavDirections =
        DestinationDirections(R.id.action_topUpAmount_to_minimumAmountInfo, Bundle().apply {
            putString(StringTable.decode(14576), minimumAmount)
        })
}
