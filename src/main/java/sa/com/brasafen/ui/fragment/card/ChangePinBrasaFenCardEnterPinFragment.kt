/*
 * Takes the first entry of a new card PIN, checks it against validation rules from the navigation
 * arguments, and on success hands it to the re-entry screen. onCreate splits the rules by
 * valueType into two lists, which firstErrorMessage checks together with the PIN. A valid PIN is
 * written into the parsed PIN setting. That setting is serialized back to JSON and passed with the
 * account id to the next screen, where the second entry is compared with it.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.navArgs
import app.support.CardImageUrlCallback
import app.support.firstErrorMessage
import app.support.ChangePinStcPayCardEnterPinFragmentDirections
import app.support.CustomerStore
import app.support.JsonUtils
import app.support.InitMessages
import app.support.NavigationHelper
import app.support.StringTable
import io.swagger.client.model.BrasafenCardSetting
import sa.com.brasafen.ui.fragment.card.domain.model.CardValidationRuleModel

class ChangePinBrasaFenCardEnterPinFragment : BrasaFenCardEnterPinFragment() {
    internal val args: ChangePinBrasaFenCardEnterPinFragmentArgs by navArgs()

    private lateinit var pinSetting: BrasafenCardSetting
    internal var cardImageUrl: String =
        StringTable.decode(72575)
    private var pinValidationRegex: List<CardValidationRuleModel> = emptyList()
    private var pinValidationRules: List<CardValidationRuleModel> = emptyList()

    override fun getPinText(): String =
        InitMessages.getInstance().getString(StringTable.decode(72578))
    override fun getTitleText(): String =
        InitMessages.getInstance().getString(StringTable.decode(72580))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pinSetting = JsonUtils.fromJson(args.pinSetting, BrasafenCardSetting::class.java)
        CustomerStore.getInstance().loadCardList(CardImageUrlCallback(this))
        pinValidationRegex = args.listOfPinRules.filter { it.valueType == StringTable.decode(72584) }
        pinValidationRules = args.listOfPinRules.filter { it.valueType == StringTable.decode(72585) }
    }

    override fun onCardPinEntered(pin: String) {
        // The entry is cleared before validating, so the field is empty after both an error and a
        // navigation.
        clearPinCode()
        val validationError = firstErrorMessage(pin, pinValidationRegex, pinValidationRules)
        // An empty message means every rule passed.
        if (validationError.isNotEmpty()) {
            postErrorTypeAlerterEvent(validationError)
        } else
            navigateToreEnterPinScreen(pin)
    }

    fun setCardImageUrl(cardImageUrl: String) {
        this.cardImageUrl = cardImageUrl
    }

    private fun navigateToreEnterPinScreen(pin: String) {
        // The JSON sent onward carries the new value, which the re-entry screen uses as the PIN to
        // confirm.
        pinSetting.value = pin
        val extraParams = FragmentNavigator.Extras.Builder().build()
        val reenterDirection = ChangePinStcPayCardEnterPinFragmentDirections.actionEnterPinToRepinFragment(
            args.accountId,
            JsonUtils.toJson(pinSetting)
        )
        NavigationHelper.navigate(this, reenterDirection, extras = extraParams)
    }
}
