/*
 * Base screen that lists a card subscription summary and guards confirmation with a balance check.
 * Subclasses supply the title key, the summary, the plan, the card type and the confirm action,
 * and these must be ready by onCreateView, since onViewCreated and the click listener read them.
 * onViewCreated appends one label/value row per non-empty field to infoContainer. Both the confirm
 * button and an AccountSummary event compare fee plus VAT with an account balance and either post
 * an insufficient-balance alert or call onConfirmButtonClicked. Events arrive only between onStart
 * and onStop, while the fragment is registered on the default EventBus.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import app.support.AccountHelper
import app.support.AccountSummary
import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.LabelValueView
import app.support.LayoutIds
import app.support.InitMessages
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds

import io.swagger.client.model.BrasafenCardSubscribeSummary

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardSubscriptionSummaryBinding

abstract class BrasaFenCardSubscriptionSummaryFragment : StcBaseFragment() {
    private var binding: FragmentBrasafenCardSubscriptionSummaryBinding by FragmentFactory.newFragmentHelper(this)

    protected abstract val titleKey: String
    /**
     * Read when rows are built and on every balance check; onAccountSelectedEvent also writes its
     * feeAccountId.
     */
    protected abstract val subscribeSummary: BrasafenCardSubscribeSummary
    protected abstract val selectedPlan: String
    protected abstract val cardType: String
    protected abstract fun onConfirmButtonClicked()

    override fun getLayoutResId() = LayoutIds.fragment_brasafen_card_subscription_summary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenCardSubscriptionSummaryBinding.bind(root)

        binding.confirmButton.setOnClickListener(ClickListenerWrapper {
            // If the fee account, its detail or its balance is null, or the balance does not
            // parse, the chain yields null, null == true is false, and confirmation proceeds
            // without any check.
            if (subscribeSummary.feeAccount?.accountDetail?.balance?.toDoubleOrNull()
                    ?.let { checkInsufficientBalance(it) } == true
            ) {
                postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance))
            } else {
                onConfirmButtonClicked()
            }
        })
        return root
    }

    private fun checkInsufficientBalance(balance: Double): Boolean {
        // Strips the currency suffix from both amount texts and parses them; any text that does
        // not parse, such as one with grouping commas, counts as 0.0. With fee 10.00, VAT 1.50 and
        // balance 11.0, 11.5 > 11.0 returns true; a balance exactly equal to the total is treated
        // as enough.
        return (subscribeSummary.feeAmountText.removeSuffix(getString(StringRes.currency_suffix))
            .toDoubleOrNull() ?: 0.0) + (subscribeSummary.vatAmountText.removeSuffix(getString(
            StringRes.currency_suffix
        )).toDoubleOrNull()
            ?: 0.0) > balance
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors the registration made after super.onStart, so
        // no event reaches a stopped fragment.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        populateSubscribeSummary(subscribeSummary)
        setTitle(InitMessages.getInstance().getString(titleKey))
    }

    private fun populateSubscribeSummary(subscribeSummary: BrasafenCardSubscribeSummary) {
        // The end-date row is a fixed view in the layout, so it is shown or hidden; every other
        // row is added dynamically below.
        if (TextUtils.isEmpty(subscribeSummary.subscriptionEndDate)) {
            binding.endDateInfoView.visibility = View.GONE
        } else {
            binding.endDateInfoView.visibility = View.VISIBLE
            binding.endDateInfoView.valueText = (subscribeSummary.subscriptionEndDate)
        }
        if (!TextUtils.isEmpty(selectedPlan)) {
            addInfo(getString(StringRes.selected_plan), selectedPlan)
        }
        if (!TextUtils.isEmpty(cardType)) {
            addInfo(getString(StringRes.card_type), cardType)
        }

        // The fee-account row uses the account title from AccountHelper, not the raw id.
        subscribeSummary.feeAccount?.let {
            addInfo(
                InitMessages.getInstance().getString(StringTable.decode(61741)),
                AccountHelper.getAccountTitle(it, activity)
            )
        }
        if (!TextUtils.isEmpty(subscribeSummary.nameOnCard)) {
            addInfo(
                InitMessages.getInstance().getString(StringTable.decode(61743)),
                subscribeSummary.nameOnCard
            )
        }
        if (!TextUtils.isEmpty(subscribeSummary.feeAmountText)) {
            addInfo(
                InitMessages.getInstance().getString(StringTable.decode(61744)),
                subscribeSummary.feeAmountText
            )
        }
        if (!TextUtils.isEmpty(subscribeSummary.vatAmountText)) {
            addInfo(getString(StringRes.vat), subscribeSummary.vatAmountText)
        }
        // The street row is added whenever an address exists, even if street is empty, while
        // district, postal code, city and phone are each skipped when empty.
        subscribeSummary.address?.let { address ->
            addInfo(getString(StringRes.address), address.street)
            if (!TextUtils.isEmpty(address.district)) {
                addInfo(getString(StringRes.district), address.district)
            }
            if (!TextUtils.isEmpty(address.postalCode)) {
                addInfo(getString(StringRes.postal_code), address.postalCode)
            }
            if (!TextUtils.isEmpty(address.city)) {
                addInfo(getString(StringRes.city), address.city)
            }
            if (!TextUtils.isEmpty(address.phoneNumber)) {
                addInfo(getString(StringRes.phone_number), address.phoneNumber)
            }
        }
    }

    private fun addInfo(infoTitle: String?, infoDesc: String?) {
        val infoLayoutView =
            LayoutInflater.from(activity)
                .inflate(
                    LayoutIds.info_item,
                    binding.infoContainer,
                    false
                ) as LinearLayout
        (infoLayoutView.findViewById<View>(ViewIds.info_view) as LabelValueView).apply {
            labelText = (infoTitle)
            valueText = (infoDesc)
        }
        binding.infoContainer.addView(infoLayoutView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // The chosen account's id is stored on the summary, and the balance check uses that
        // event's first account rather than feeAccount.
        subscribeSummary.feeAccountId = event.getFirstAccount().id
        if (event.getFirstAccount().accountDetail?.balance?.toDoubleOrNull()
                ?.let { checkInsufficientBalance(it) } == true
        ) {
            postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance))
        } else {
            onConfirmButtonClicked()
        }
    }
}
