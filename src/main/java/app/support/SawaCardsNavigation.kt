package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the SAWA cards to the SAWA confirmation, with the bill transaction JSON and the
 * card's VAT, image, title and type under the keys the confirmation's Args read.
 */
object SawaCardsNavigation {
    fun toConfirmation(billTransaction: String, vat: String?, imageUrl: String?, title: String?, type: String?): NavDirections =
        DestinationDirections(R.id.action_sawaCards_to_sawaConfirmation, Bundle().apply {
            putString(StringTable.decode(78384), billTransaction)
            putString(StringTable.decode(78385), vat)
            putString(StringTable.decode(78386), imageUrl)
            putString(StringTable.decode(78387), title)
            putString(StringTable.decode(78388), type)
        })
}
