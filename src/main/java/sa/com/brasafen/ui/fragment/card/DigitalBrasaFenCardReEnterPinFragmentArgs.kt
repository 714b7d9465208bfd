package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.NavArgs
import app.support.StringTable

/**
 * The digital card PIN re-entry's arguments: the subscription request and product design JSON
 * (required) and the selected plan (may be null), under the same keys as the physical card's.
 */
class DigitalBrasaFenCardReEnterPinFragmentArgs(
    val brasafenCardSubscribe: String,
    val productDesign: String,
    val selectedPlan: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalBrasaFenCardReEnterPinFragmentArgs =
            DigitalBrasaFenCardReEnterPinFragmentArgs(
                requireNotNull(bundle.getString(StringTable.get(10209))),
                requireNotNull(bundle.getString(StringTable.get(10210))),
                bundle.getString(StringTable.get(10211))
            )
    }
}
