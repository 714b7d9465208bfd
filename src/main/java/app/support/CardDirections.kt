package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions to a new card's product selection, with the subscription id and whether it upgrades
 * the subscription under the keys the selectors' Args read: the physical card's for a new card,
 * the digital card's for an upgrade.
 */
object CardDirections {
    fun cardDirections(subscriptionId: String?, upgrade: Boolean): NavDirections =
        DestinationDirections(R.id.action_to_physicalCardProductSelector, Bundle().apply {
            putString(StringTable.decode(56088), subscriptionId)
            putBoolean(StringTable.decode(56089), upgrade)
        })

    fun upgradeCardDirections(subscriptionId: String?, upgrade: Boolean): NavDirections =
        DestinationDirections(R.id.action_to_digitalCardProductSelector, Bundle().apply {
            putString(StringTable.decode(69997), subscriptionId)
            putBoolean(StringTable.decode(69998), upgrade)
        })
}
