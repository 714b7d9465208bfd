/*
 * Collects a card PIN for a subscription request. The arguments supply the request and product
 * design as JSON, the selected plan, and one rule array that onCreate splits by value type into
 * two lists. When the base class reports an entered PIN, the field is cleared and the PIN is
 * checked against both lists. A failure posts an alert; otherwise the PIN is stored in the request
 * and sent on with the design and plan.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.navArgs
import app.support.firstErrorMessage
import app.support.ChooseDestinationDirectionsFactory
import app.support.JsonUtils
import app.support.InitMessages
import app.support.NavigationHelper
import app.support.StringTable
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

class DigitalBrasaFenCardEnterPinFragment : BrasaFenCardEnterPinFragment() {

    private val args: DigitalBrasaFenCardEnterPinFragmentArgs by navArgs()

    private lateinit var brasaFenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    private var selectedPlan: String? = null

    private var pinValidationRegex: List<CardValidationRuleModel> = emptyList()
    private var pinValidationRules: List<CardValidationRuleModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brasaFenCardSubscribe = JsonUtils.fromJson(
            args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java
        )
        productDesign = JsonUtils.fromJson(
            args.productDesign, BrasafenCardProductDesignV2::class.java
        )
        selectedPlan = args.selectedPlan
        // Both lists are filtered from the same array, so a rule whose value type matches neither
        // key is dropped and never checked.
        pinValidationRegex = args.listOfPinRules.toList().filter {
            it.valueType == StringTable.decode(2638)
        }
        pinValidationRules = args.listOfPinRules.toList().filter {
            it.valueType == StringTable.decode(2639)
        }
    }

    override fun getTitleText(): String =
        InitMessages.getInstance().getString(StringTable.decode(2634))

    override fun getPinText(): String =
        InitMessages.getInstance().getString(StringTable.decode(2632))

    override fun onCardPinEntered(pin: String) {
        // The field is cleared before validation, so it resets whether the PIN is accepted or
        // rejected.
        clearPinCode()
        // A non-empty message means a rule failed, and the method returns early without
        // navigating.
        val error = firstErrorMessage(pin, pinValidationRegex, pinValidationRules)
        if (error.isNotEmpty()) {
            postErrorTypeAlerterEvent(error)
            return
        }

        navigateToConfirmPinScreen(pin)
    }

    private fun navigateToConfirmPinScreen(pin: String) {
        // The PIN is set on the request parsed in onCreate, so it goes out in the serialized JSON
        // below.
        brasaFenCardSubscribe.password = pin

        val extras = FragmentNavigator.Extras.Builder().build()

        NavigationHelper.navigate(
            this,
            ChooseDestinationDirectionsFactory.create(
                JsonUtils.toJson2(brasaFenCardSubscribe),
                JsonUtils.toJson2(productDesign),
                selectedPlan,
            ),
            extras = extras
        )
    }

}
