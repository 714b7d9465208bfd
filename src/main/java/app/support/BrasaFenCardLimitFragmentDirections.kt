package app.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The card limit screen's directions. Its add-money sheet and top-up answers lead where the card
 * subscription screen's do; Done goes back to the card settings it was opened from.
 */
object BrasaFenCardLimitFragmentDirections {
    fun toVirtualAccounts(virtualAccounts: String): NavDirections =
        NavigationActions.toVirtualAccounts(virtualAccounts)

    fun toAddCard(): NavDirections = NavigationActions.actionOnly()

    fun toCardSettings(): NavDirections = ActionOnlyNavDirections(R.id.card_limit_to_card_settings)

    fun toAccountSelection(transaction: String, from: String): NavDirections =
        NavigationActions.toBundle(transaction, from)

    fun toTopUpConfirm(transaction: String): NavDirections =
        NavigationActions.toTopUpTransaction(transaction)
}
