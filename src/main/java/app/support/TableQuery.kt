package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions QueryFactory builds from the gift transfer amount to the envelope selector, with the
 * receivers' JSON and the validated gift transaction JSON under the keys the envelope selector's
 * Args read.
 */
class TableQuery(contacts: String, giftInitiate: String) : NavDirections by DestinationDirections(
    R.id.action_giftTransferAmount_to_giftTransferEnvelopeSelector, Bundle().apply {
        putString(StringTable.decode(4619), giftInitiate)
        putString(StringTable.decode(4620), contacts)
    })
