package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card activation PIN entry to re-entering the PIN, with the account id,
 * the activation JSON and the PIN under the keys the re-entry screen's Args read.
 */
object ArgsNavDirectionsFactory {
    fun create(accountId: Int, brasaFenCardActivateValidate: String, pin: String): NavDirections =
        DestinationDirections(R.id.action_activateCardEnterPin_to_activateCardReEnterPin, Bundle().apply {
            putInt(StringTable.decode(53880), accountId)
            putString(StringTable.decode(53881), brasaFenCardActivateValidate)
            putString(StringTable.decode(53882), pin)
        })
}
