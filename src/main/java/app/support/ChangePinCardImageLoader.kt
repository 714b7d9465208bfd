/*
 * Sets the change-PIN fragment's card image URL once a result arrives. It takes the horizontal
 * appearance of the account whose id matches the fragment's accountId argument, or a fixed
 * fallback string when no account matches or the match has none.
 */
package app.support

import io.swagger.client.model.CustomerBrasafenCardAccount

import sa.com.brasafen.ui.fragment.card.ChangePinBrasaFenCardReEnterPinFragment

/**
 * Load card image url
 */
class ChangePinCardImageLoader(
    private val fragment: ChangePinBrasaFenCardReEnterPinFragment
) : ResultCallback() {
    override fun onResult(result: Payload) {
        // A result without a value leaves the URL untouched.
        if (result.isValueSet) {
            val accId = fragment.args.accountId
            val horizontal = result.value as List<CustomerBrasafenCardAccount>
            val account = CardAccountFilter.findAccountById(accId, horizontal)
            fragment.cardImageUrl = account?.appearanceHorizontal ?: StringTable.decode(27280)
        }
    }
}
