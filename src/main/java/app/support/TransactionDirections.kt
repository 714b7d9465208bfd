package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the Musaned salary transactions to a transaction's detail, with the transaction
 * JSON under the key the detail screen's Args read.
 */
object TransactionDirections {
    fun toTransactionDetail(transaction: String): NavDirections =
        DestinationDirections(R.id.action_musanedTransactions_to_musanedTransactionDetail, Bundle().apply {
            putString(StringTable.decode(76697), transaction)
        })
}
