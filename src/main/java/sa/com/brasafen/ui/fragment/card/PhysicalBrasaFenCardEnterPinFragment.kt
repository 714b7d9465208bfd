/*
 * Checks a PIN entered for a physical card against rules passed in the navigation arguments, and
 * forwards it to the next screen if it passes. onCreate decodes the subscription and product
 * design from JSON and splits the rule list into two groups. onCardPinEntered reads those lateinit
 * fields, so it must not run before onCreate. The PIN is stored in the subscription's password
 * field, and both objects are encoded back to JSON for the next destination.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import app.support.firstErrorMessage
import app.support.EnterPinDirections
import app.support.JsonUtils
import app.support.LocalizedStrings
import app.support.InitMessages
import app.support.NavigationHelper
import app.support.StringTable
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

internal class PhysicalBrasaFenCardEnterPinFragment : BrasaFenCardEnterPinFragment() {

    /**
     * Generated navigation arguments, resolved lazily and first read in onCreate.
     */
    private val args: PhysicalBrasaFenCardEnterPinFragmentArgs by navArgs()

    private lateinit var brasaFenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    private var selectedPlan: String? = null

    private var pinValidationRegex: List<CardValidationRuleModel> = emptyList()
    private var pinValidationRules: List<CardValidationRuleModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brasaFenCardSubscribe =
            JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        productDesign =
            JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
        selectedPlan = args.selectedPlan
        // Split the PIN rules by their value type
        pinValidationRegex = args.listOfPinRules.toList().filter { it.valueType == StringTable.decode(14379) }
        // A rule whose value type matches neither constant lands in neither list and is never
        // checked.
        pinValidationRules = args.listOfPinRules.toList().filter { it.valueType == StringTable.decode(14380) }

    }

    override fun getPinText(): String =
        InitMessages.getInstance().getString(StringTable.decode(14373))

    override fun getTitleText(): String =
        InitMessages.getInstance()
            .getString(StringTable.decode(14375))

    override fun onCardPinEntered(pin: String) {
        // The PIN is cleared before the check, so the input is emptied on both success and
        // failure.
        clearPinCode()
        val errorMessage = firstErrorMessage(pin, pinValidationRegex, pinValidationRules)
        // An empty message means the PIN passed both rule groups. Any other message is shown as an
        // alert and navigation is skipped.
        if (errorMessage.isNotEmpty()) {
            postErrorTypeAlerterEvent(errorMessage)
            return
        }
        navigateToPhysicalCardEnterPinScreen(pin)
    }

    private fun navigateToPhysicalCardEnterPinScreen(pin: String) {
        // The PIN leaves this screen only inside the subscription, which is encoded below after
        // the password is set.
        brasaFenCardSubscribe.password = pin
        val extras = FragmentNavigatorExtras()
        val bundle =
            EnterPinDirections.create(
                JsonUtils.toJson(brasaFenCardSubscribe),
                JsonUtils.toJson(productDesign),
                selectedPlan
            )
        NavigationHelper.navigate(this, bundle, extras = extras)
    }
}
