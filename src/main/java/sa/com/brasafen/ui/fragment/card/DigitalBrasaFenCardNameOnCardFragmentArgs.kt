package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.NavArgs
import app.support.StringTable

/**
 * The digital card name-on-card screen's arguments: the subscription request and product design
 * JSON (required) and the selected plan (may be null), under the same keys as the physical card's.
 */
class DigitalBrasaFenCardNameOnCardFragmentArgs(
    val brasafenCardSubscribe: String,
    val productDesign: String,
    val selectedPlan: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalBrasaFenCardNameOnCardFragmentArgs =
            DigitalBrasaFenCardNameOnCardFragmentArgs(
                requireNotNull(bundle.getString(StringTable.get(34858))),
                requireNotNull(bundle.getString(StringTable.get(34859))),
                bundle.getString(StringTable.get(34860))
            )
    }
}
