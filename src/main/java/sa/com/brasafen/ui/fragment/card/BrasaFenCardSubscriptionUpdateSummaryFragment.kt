/*
 * Shows the summary of a subscription plan change and submits it. Three JSON strings from
 * navigation arguments are decoded once in onCreateView into the current detail, the requested
 * update and the price summary, which fills the date, plan, fee and VAT rows. The confirm button,
 * or an AccountSummary event after it sets the update's fee account, calls
 * sendUpdateFinishRequest, which shows progress and asks BrasafenCardService to apply the update.
 * The result comes back as an UpdateFinishEvent on the main thread; that handler hides progress
 * and, on success, navigates to the finish screen with a message picked from the detail's status.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AccountSummary
import app.support.CardAccountFilter
import app.support.FinishEventFragmentArgs
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.UpdateFinishEvent

import io.swagger.client.model.BrasafenCardSubscriptionDetail
import io.swagger.client.model.BrasafenCardSubscriptionUpdate
import io.swagger.client.model.BrasafenCardSubscriptionUpdateSummary

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCardSubscriptionSummaryBinding

class BrasaFenCardSubscriptionUpdateSummaryFragment : StcBaseFragment() {
    private var binding: FragmentCardSubscriptionSummaryBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * Set only in onCreateView; later handlers dereference detail and update with !!, so they rely
     * on both having decoded.
     */
    private var detail: BrasafenCardSubscriptionDetail? = null
    private var update: BrasafenCardSubscriptionUpdate? = null
    private var summary: BrasafenCardSubscriptionUpdateSummary? = null

    override fun getLayoutResId() = LayoutIds.fragment_card_subscription_summary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCardSubscriptionSummaryBinding.bind(root)

        val args = BrasaFenCardSubscriptionUpdateSummaryFragmentArgs.fromBundle(requireArguments())
        detail = JsonUtils.fromJson(args.detail, BrasafenCardSubscriptionDetail::class.java)
        update = JsonUtils.fromJson(args.update, BrasafenCardSubscriptionUpdate::class.java)
        summary =
            JsonUtils.fromJson(args.summary, BrasafenCardSubscriptionUpdateSummary::class.java)

        // When summary is null the rows keep whatever the layout defines.
        summary?.let {
            binding.apply {
                date.valueText = (it.nextBillingDate)
                newPlan.valueText = (it.planName)
                feeAmount.valueText = (it.feeAmountText)
                vat.valueText = (it.vatAmountText)
            }

        }

        binding.confirmButton.setOnClickListener {
            sendUpdateFinishRequest()
        }

        return root

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.subscription_update_summary_title)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // Overwrites the update's fee account with the selected account before resending, so the
        // request carries the user's choice.
        update!!.feeAccountId = event.getFirstAccount().id
        sendUpdateFinishRequest()
    }

    private fun sendUpdateFinishRequest() {
        // Progress stays visible until onUpdateFinishEvent hides it; the service call returns
        // nothing here.
        showProgress(true)
        BrasafenCardService.getInstance().updateSubscription(detail!!.id, update)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFinishEvent(event: UpdateFinishEvent?) {
        showProgress(false)
        // Progress is hidden first so it disappears on failure too; when isSuccessElseShowError
        // returns false nothing further happens here.
        if (isSuccessElseShowError(event!!)) {
            var text = getString(StringRes.subscription_updated_message)
            // The default updated message is replaced by the status message when either
            // CardAccountFilter status check holds for the current detail.
            if (CardAccountFilter.isDetailStatusOne(detail!!) || CardAccountFilter.isDetailStatusTwo(
                    detail!!
                )
            ) {
                text = getString(StringRes.subscription_updated_status_message)
            }
            val args = FinishEventFragmentArgs.createDirections(text, null, false)
            navController.navigate(args)
        }
    }
}
