package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card activation last-four-digits step to the PIN entry, with the account id
 * and the validation JSON under the keys the PIN entry's Args read.
 */
object IdTextNavDirectionsFactory {
    fun create(accountId: Int, brasaFenCardActivateValidate: String): NavDirections =
        DestinationDirections(R.id.action_activateCardLast4Digits_to_activateCardEnterPin, Bundle().apply {
            putInt(StringTable.decode(84921), accountId)
            putString(StringTable.decode(84922), brasaFenCardActivateValidate)
        })
}
