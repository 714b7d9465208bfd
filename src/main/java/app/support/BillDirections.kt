package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the bill screens to the bill and SAWA success, with the transaction JSON and
 * the success type under the keys the success screen's Args read.
 */
object BillDirections {
    fun create(transactionInfo: String?, type: Int): NavDirections =
        DestinationDirections(R.id.action_bill_to_billSuccess, Bundle().apply {
            putString(StringTable.decode(57425), transactionInfo)
            putInt(StringTable.decode(57426), type)
        })
}
