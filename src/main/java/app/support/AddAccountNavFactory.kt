package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the add-account screen: a shared account (with the account JSON the target's
 * Args read, null for a new one), a credit card and a Qitaf account.
 */
object AddAccountNavFactory {
    fun sharedAccount(customerAccount: String?): NavDirections =
        DestinationDirections(R.id.action_addAccount_to_addSharedAccount, Bundle().apply {
            putString(StringTable.decode(6459), customerAccount)
        })

    fun creditCard(): NavDirections =
        DestinationDirections(R.id.action_addAccount_to_addCreditCard, Bundle())

    fun qitafAccount(): NavDirections =
        DestinationDirections(R.id.action_addAccount_to_addQitafAccount, Bundle())
}
