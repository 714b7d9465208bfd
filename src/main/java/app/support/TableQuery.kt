package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions QueryFactory builds from the gift transfer amount to the envelope selector, with the
 * receivers' JSON and the validated gift transaction JSON under the keys the envelope selector's
 * Args read.
 */
class TableQuery(private val contacts: String, private val giftInitiate: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_giftTransferAmount_to_giftTransferEnvelopeSelector

    override val arguments: Bundle
        get() = Bundle().apply {
            putString(StringTable.decode(4619), giftInitiate)
            putString(StringTable.decode(4620), contacts)
        }
}
