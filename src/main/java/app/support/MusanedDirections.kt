package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions between the Musaned screens: a labor's details, its payment choice or advance salary,
 * and its salary transaction history, with the sponsor and labor JSON under the keys the targets'
 * Args read.
 */
object MusanedDirections {
    fun toDetails(sponserInfo: String, laborInfo: String): NavDirections =
        DestinationDirections(R.id.action_musaned_to_musanedDetails, Bundle().apply {
            putString(StringTable.decrypt(15825), sponserInfo)
            putString(StringTable.decrypt(15826), laborInfo)
        })

    fun toHome(laborInfo: String): NavDirections =
        DestinationDirections(R.id.action_musanedDetails_to_musanedSelectPayment, Bundle().apply {
            putString(StringTable.decode(71038), laborInfo)
        })

    fun toAdvanceSalary(laborInfo: String): NavDirections =
        DestinationDirections(R.id.action_musanedDetails_to_advanceSalary, Bundle().apply {
            putString(StringTable.decrypt(64130), laborInfo)
        })

    fun toTransactionHistory(sponserInfo: String, laborInfo: String): NavDirections =
        DestinationDirections(R.id.action_musanedDetails_to_musanedTransactions, Bundle().apply {
            putString(StringTable.decode(15351), sponserInfo)
            putString(StringTable.decode(15352), laborInfo)
        })
}
