package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.NavArgs
import app.support.StringTable
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

/**
 * The digital card PIN entry's arguments: the subscription request and product design JSON
 * (required), the selected plan (may be null) and the card's PIN rules (required), under the same
 * keys as the physical card's.
 */
class DigitalBrasaFenCardEnterPinFragmentArgs(
    val brasafenCardSubscribe: String,
    val productDesign: String,
    val selectedPlan: String?,
    val listOfPinRules: Array<CardValidationRuleModel>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalBrasaFenCardEnterPinFragmentArgs {
            bundle.classLoader = DigitalBrasaFenCardEnterPinFragmentArgs::class.java.classLoader
            // The bundle hands back a Parcelable[]; each entry is copied into the typed array.
            val rules = requireNotNull(bundle.getParcelableArray(StringTable.get(34474)))
                .map { it as CardValidationRuleModel }.toTypedArray()
            return DigitalBrasaFenCardEnterPinFragmentArgs(
                requireNotNull(bundle.getString(StringTable.get(34471))),
                requireNotNull(bundle.getString(StringTable.get(34472))),
                bundle.getString(StringTable.get(34473)),
                rules
            )
        }
    }
}
