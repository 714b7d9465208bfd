/*
 * Checks a re-entered card PIN against the password carried in the subscription request, then
 * submits that request and routes on the reply. onCreate rebuilds the subscription and product
 * design from JSON navigation arguments, and every later callback reads these lateinit fields.
 * Replies come through the default EventBus, which the fragment listens to only between onStart
 * and onStop. A selected-account event sets the fee account and submits again. A response event
 * with a summary opens the finish screen; without one, the PIN is cleared and the message is
 * shown.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.fragment.navArgs
import app.support.AccountSummary
import app.support.CardSubscribeError
import app.support.DigitalBrasaFenCardReEnterPinFragmentDirections
import app.support.JsonUtils
import app.support.InitMessages
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import io.swagger.client.model.BrasafenCardProductDesignV2
import io.swagger.client.model.BrasafenCardSubscribe
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DigitalBrasaFenCardReEnterPinFragment : BrasaFenCardReEnterPinFragment() {
    private val args by navArgs<DigitalBrasaFenCardReEnterPinFragmentArgs>()
    private lateinit var brasaFenCardSubscribe: BrasafenCardSubscribe
    private lateinit var productDesign: BrasafenCardProductDesignV2

    private fun sendRequest() {
        // In this file the progress indicator is hidden only in onCardValidateResponseEvent, so it
        // stays up until a response event is delivered.
        showProgress(true)
        BrasafenCardService.getInstance().confirmSubscription(brasaFenCardSubscribe)
    }

    override fun getPinText(): String {
        return InitMessages.getInstance().getString(StringTable.decode(16508))
    }

    override fun getTitleText(): String {
        return InitMessages.getInstance().getString(StringTable.decode(16510))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(sh: AccountSummary) {
        // The first account of the summary becomes the fee account, and the subscription is sent
        // again with that account set.
        val account = sh.getFirstAccount()
        brasaFenCardSubscribe.feeAccountId = account.id
        sendRequest()
    }

    override fun onCardPinEntered(pin: String) {
        // TextUtils.equals compares the text content and treats two nulls as equal, so a null
        // password matches only a null PIN.
        if (!TextUtils.equals(pin, brasaFenCardSubscribe.password)) {
            // PIN mismatch
            postErrorTypeAlerterEvent(getString(StringRes.error_mismatch_pins))
            // Clearing the entry lets the user type the PIN again on the same screen, with no
            // request sent.
            clearPinCode()
            return
        }
        sendRequest()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardValidateResponseEvent(xl: CardSubscribeError) {
        showProgress(false)
        // A non-null summary is the only test for success; the event's message is used only when
        // the summary is null.
        if (xl.summary != null) {
            // successful
            getNavController().navigate(
                DigitalBrasaFenCardReEnterPinFragmentDirections.actionBrasaFenCardSelectPinFragmentToBrasaFenCardFinishFragment(
                    JsonUtils.toJson(xl.summary),
                    JsonUtils.toJson(brasaFenCardSubscribe),
                    JsonUtils.toJson(productDesign),
                    args.selectedPlan
                )
            )
        } else {
            clearPinCode()
            postErrorTypeAlerterEvent(xl.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brasaFenCardSubscribe = JsonUtils.fromJson(args.brasafenCardSubscribe, BrasafenCardSubscribe::class.java)
        productDesign = JsonUtils.fromJson(args.productDesign, BrasafenCardProductDesignV2::class.java)
    }

    override fun onStart() {
        super.onStart()
        // While the fragment is stopped it is unregistered, so events posted in that time never
        // reach these handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
