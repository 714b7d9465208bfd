/*
 * Confirms a card PIN by asking the user to enter it again. The subscription and design arrive as
 * JSON navigation arguments and are parsed in onCreate. If the entered PIN differs from the
 * subscription's password, an error is shown and the input is cleared. If it matches, both objects
 * are re-serialized and sent, with the selected plan, to the reference and plans screen.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils

import androidx.navigation.fragment.navArgs

import app.support.InitMessages
import app.support.PhysicalBrasaFenCardReEnterPinFragmentDirections
import app.support.StringRes
import app.support.aHf
import app.support.fromJson
import app.support.toJson

import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe

class PhysicalBrasaFenCardReEnterPinFragment : BrasaFenCardReEnterPinFragment() {

    /*region Member Variables*/
    private val args: PhysicalBrasaFenCardReEnterPinFragmentArgs by navArgs()
    private lateinit var brasaFenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2
    /*endregion*/

    /*region Lifecycle*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion makes onCreate throw if the JSON parses to null, instead of
        // leaving the field unset.
        brasaFenCardSubscribe = args.brasafenCardSubscribe.fromJson(BrasafenCardSubscribe::class.java)!!
        productDesign = args.productDesign.fromJson(BrasafenCardProductDesignV2::class.java)!!
    }
    /*endregion*/

    /*region Abstract Methods*/
    override fun getPinText(): String = InitMessages.getInstance().getString(aHf.a(16148))

    override fun getTitleText(): String = InitMessages.getInstance().getString(aHf.a(16150))

    override fun onCardPinEntered(pin: String) {
        // TextUtils.equals compares by content and treats two nulls as equal.
        if (TextUtils.equals(pin, brasaFenCardSubscribe.password).not()) {
            postErrorTypeAlerterEvent(getString(StringRes.card_re_enter_pin_error_di))
            // Clearing the entered digits lets the user try again on the same screen.
            clearPinCode()
        } else {
            // The selected plan is read directly from the arguments because it is never stored in
            // a field here.
            navController.navigate(
                PhysicalBrasaFenCardReEnterPinFragmentDirections.navigateToPhysicalRefAndPlansScreen(
                    brasaFenCardSubscribe.toJson(),
                    productDesign.toJson(),
                    args.selectedPlan
                )
            )
        }
    }
    /*endregion*/
}
