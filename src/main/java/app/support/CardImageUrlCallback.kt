/*
 * Sets the fragment's cardImageUrl from the payload's card list. The card matching args.accountId
 * supplies its horizontal appearance, or an encoded fallback is used if there is none. An unset
 * payload changes nothing.
 */
package app.support

import io.swagger.client.model.CustomerBrasafenCardAccount
import sa.com.brasafen.ui.fragment.card.ChangePinBrasaFenCardEnterPinFragment

class CardImageUrlCallback(private val fragment: ChangePinBrasaFenCardEnterPinFragment) : ResultCallback() {
    override fun onResult(cardsWrapper: Payload) {
        if (cardsWrapper.isValueSet) {
            val cards = cardsWrapper.getValue() as List<CustomerBrasafenCardAccount>
            val card = CardAccountFilter.findAccountById(fragment.args.accountId, cards)
            fragment.cardImageUrl = card?.appearanceHorizontal ?: EncodedStrings.get(53050)
        }
    }
}
