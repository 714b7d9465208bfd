/*
 * Handles the first PIN entry during card activation. In onCreate it decodes the
 * activation-initiate object from its JSON argument and splits the supplied PIN rules into two
 * lists by valueType. Each entered PIN is checked against both lists through firstErrorMessage. A
 * failing PIN produces an error alert, while a passing one leads to the re-enter screen with the
 * accountId, the re-serialized initiate object and the PIN.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.navArgs

import app.support.ArgsNavDirectionsFactory
import app.support.firstErrorMessage
import app.support.JsonUtils
import app.support.InitMessages
import app.support.NavigationHelper
import app.support.StringTable

import io.swagger.client.model.BrasafenCardActivateInitiate

import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

class ActivateCardEnterPinFragment : BrasaFenCardEnterPinFragment() {

    private val args by navArgs<ActivateCardEnterPinFragmentArgs>()
    private var pinValidationRules: List<CardValidationRuleModel> = emptyList()
    private var pinValidationRegex: List<CardValidationRuleModel> = emptyList()
    /**
     * Must be assigned in onCreate before navigateToReEnterPinScreen reads it, or Kotlin throws an
     * uninitialized-property exception.
     */
    private lateinit var brasaFenCardActivateInitiate: BrasafenCardActivateInitiate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brasaFenCardActivateInitiate = JsonUtils.fromJson(args.brasaFenCardActivateValidate, BrasafenCardActivateInitiate::class.java)
        // The pin rules are split by their value type
        pinValidationRegex = args.listOfPinRules.toList().filter { it.valueType == StringTable.lookup(68411) }
        // A rule whose valueType matches neither lookup lands in neither list and is never
        // checked.
        pinValidationRules = args.listOfPinRules.toList().filter { it.valueType == StringTable.lookup(68412) }
    }

    override fun getPinText(): String {
        return InitMessages.getInstance().getString(StringTable.lookup(68405))
    }

    override fun getTitleText(): String {
        return InitMessages.getInstance().getString(StringTable.lookup(68407))
    }

    override fun onCardPinEntered(pin: String) {
        // The field is cleared before validation, so after an error the user types the whole PIN
        // again.
        clearPinCode()
        val message = firstErrorMessage(pin, pinValidationRegex, pinValidationRules)
        // An empty message means the PIN passed every rule in both lists.
        if (message.isNotEmpty()) {
            postErrorTypeAlerterEvent(message)
        } else {
            navigateToReEnterPinScreen(pin)
        }
    }

    private fun navigateToReEnterPinScreen(pinCode: String) {
        val extras = FragmentNavigator.Extras.Builder().build()
        NavigationHelper.navigate(this,
                ArgsNavDirectionsFactory.create(args.accountId, JsonUtils.toJson(brasaFenCardActivateInitiate), pinCode),
                extras = extras)
    }

}
