/*
 * Picks the card image for the fragment's account from a loaded list of card accounts, falling
 * back to a fixed string when no account matches.
 */
package app.support

import io.swagger.client.model.CustomerBrasafenCardAccount
import sa.com.brasafen.ui.fragment.card.CardSettingBrasaFenCardEnterPinFragment

class CardImageCallback(private val fragment: CardSettingBrasaFenCardEnterPinFragment) : ResultCallback() {

    override fun onResult(result: Payload) {
        // An unset result leaves cardImageUrl untouched.
        if (result.isValueSet) {
            val id = fragment.args.accountId
            // The cast requires the payload to hold a list of CustomerBrasafenCardAccount.
            val accounts: List<CustomerBrasafenCardAccount> = result.value as List<CustomerBrasafenCardAccount>
            val account: CustomerBrasafenCardAccount? = CardAccountFilter.findAccountById(id, accounts)
            fragment.cardImageUrl = account?.appearanceHorizontal ?: StringTable.decode(44404)
        }
    }
}
