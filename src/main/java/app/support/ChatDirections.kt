package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the More menu: money requests, contacts, business payments, profile, connected
 * apps, help and support (current and legacy), gift box and my QR code. The arguments go under
 * the keys the targets' Args read.
 */
object ChatDirections {
    fun actionMoneyRequests(requestId: String?): NavDirections =
        DestinationDirections(R.id.action_more_to_moneyRequests, Bundle().apply {
            putString(StringTable.decode(81851), requestId)
        })

    fun actionContacts(canBeShared: Boolean, configureContact: String): NavDirections =
        DestinationDirections(R.id.action_more_to_contacts, Bundle().apply {
            putBoolean(StringTable.decode(14381), canBeShared)
            putString(StringTable.decode(14382), configureContact)
        })

    fun actionBusinessPayment(): NavDirections =
        DestinationDirections(R.id.action_more_to_businessPayment, Bundle())

    fun actionProfileInfo(): NavDirections =
        DestinationDirections(R.id.action_more_to_profileInfo, Bundle())

    fun actionConnectedApps(): NavDirections =
        DestinationDirections(R.id.action_more_to_connectedApps, Bundle())

    fun actionHelpSupport(): NavDirections =
        DestinationDirections(R.id.action_more_to_helpSupport, Bundle())

    fun actionHelpSupportLegacy(): NavDirections =
        DestinationDirections(R.id.action_more_to_helpSupportLegacy, Bundle())

    fun actionGiftBox(): NavDirections =
        DestinationDirections(R.id.action_more_to_giftBox, Bundle())

    fun actionMyQrCode(): NavDirections =
        DestinationDirections(R.id.action_more_to_myQrCode, Bundle())

    fun startChat(): NavDirections = DestinationDirections(R.id.support_chat_fragment, Bundle())
}
