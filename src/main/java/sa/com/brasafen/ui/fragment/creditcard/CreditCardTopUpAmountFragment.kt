/*
 * Adds credit card handling to the shared top-up amount screen. On continue, it stores the amount
 * and asks TopUpCardService to fetch cards. The resulting TopUpCardResult carries a transaction,
 * which receives that amount. With a source account, the transaction gets the account id and goes
 * to refundTopUp, whose TopUpCreditCardResult opens the next screen or alerts and pops back.
 * Without a source account, navigation depends on whether the transaction lists available
 * accounts.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.view.View

import androidx.navigation.NavArgsLazy

import app.support.JsonUtils
import app.support.CreditCardTopUpAmountDirections
import app.support.StringTable
import app.support.TopUpCardResult
import app.support.TopUpCreditCardResult
import app.support.TopUpCardService
import app.support.ViewIds

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.CustomerAccount

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.ui.fragment.TopUpAmountFragment

class CreditCardTopUpAmountFragment : TopUpAmountFragment() {

    private val args: CreditCardTopUpAmountFragmentArgs by NavArgsLazy(CreditCardTopUpAmountFragmentArgs::class) {
        arguments ?: throw IllegalStateException(StringTable.decode(76411) + this + StringTable.decode(76412))
    }
    /**
     * Holds the entered amount between onContinueClicked and the inquiry result; it is null until
     * continue is clicked.
     */
    private var amount: String? = null
    /**
     * Set in onViewCreated from the navigation argument; whether it is null decides which branch
     * the inquiry result takes.
     */
    private var sourceAccount: CustomerAccount? = null

    override fun onContinueClicked(amount: String?) {
        this.amount = amount
        showProgress(true)
        TopUpCardService.getInstance().fetchCards()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardInquiryResponseEvent(event: TopUpCardResult) {
        // A null transaction means the inquiry failed, so progress is hidden and the event's error
        // is shown.
        if (event.transaction != null) {
            val transaction = event.transaction
            transaction.amount(amount)
            // Progress stays visible on this branch because a second request follows; the validate
            // event hides it.
            if (sourceAccount != null) {
                transaction.accountId(sourceAccount!!.id)
                TopUpCardService.getInstance().refundTopUp(transaction)
            } else {
                showProgress(false)
                // CollectionUtils.isEmpty treats null as empty, so a null or empty
                // availableAccounts list goes to fromName and any non-empty list goes to
                // fromToken.
                if (!CollectionUtils.isEmpty(transaction.availableAccounts))
                    getNavController().navigate(
                            CreditCardTopUpAmountDirections.fromToken(JsonUtils.toJson(transaction)))
                else
                    getNavController().navigate(CreditCardTopUpAmountDirections.fromName(JsonUtils.toJson(transaction)))
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(event.error)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardValidateResponseEvent(event: TopUpCreditCardResult) {
        // Progress is hidden for both outcomes of the second request.
        showProgress(false)

        if (event.transaction != null)
            // If there is no source account, detail or card display, a fixed table string is shown
            // in place of the card display.
            getNavController().navigate(CreditCardTopUpAmountDirections.fromParts(JsonUtils.toJson(event.transaction),
                    sourceAccount?.creditCardAccountDetail?.cardDisplay?: StringTable.decode(8934), StringTable.decode(8935)))
        else {
            postErrorTypeAlerterEvent(event.error)
			// After the alert, only the top back stack entry is popped.
			getNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sourceAccount = JsonUtils.fromJson(args.sourceAccount, CustomerAccount::class.java)

        setNavigationButtonClickListener {
            // Inclusive pop removes the named back destination as well.
            getNavController().popBackStack(ViewIds.top_up_amount_back_destination, true)
        }
    }

}
