package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.NavArgs
import app.support.StringTable

/**
 * The digital card active-subscription selector's arguments: the subscription request, the
 * product design and the customer's subscriptions as JSON, under the same keys as the physical
 * card's.
 */
class DigitalBrasaFenCardActiveSubscriptionSelectorFragmentArgs(
    val brasafenCardSubscribe: String,
    val productDesign: String,
    val subscriptions: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalBrasaFenCardActiveSubscriptionSelectorFragmentArgs =
            DigitalBrasaFenCardActiveSubscriptionSelectorFragmentArgs(
                requireNotNull(bundle.getString(StringTable.decode(54222))),
                requireNotNull(bundle.getString(StringTable.decode(54223))),
                requireNotNull(bundle.getString(StringTable.decode(54224)))
            )
    }
}
