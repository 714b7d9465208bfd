/*
 * Shows and edits a card's spending limit. The limit setting arrives as JSON in the navigation
 * arguments and fills the form, and changes go out as partial updates through BrasafenCardService.
 * Results come back asynchronously on EventBus to the subscriber methods, which receive events
 * only between onStart and onStop. The values captured when the form is filled (the enabled state,
 * the cleaned amount and the monthly-reset state) are compared in updateLimit to decide whether a
 * request is needed at all. The doneClicked flag, set before each request from updateLimit, tells
 * onUpdateSettingEvent whether to leave for card settings or refill the form from the returned
 * settings. A separate add-money flow checks the customer's KYC and signing state, offers a bottom
 * sheet, and routes the top-up card result to account selection or confirmation.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs

import app.support.AmountFormatter
import app.support.CardSettingUpdateEvent
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.TopUpCardService
import app.support.CurrencyFormatter
import app.support.CustomerService
import app.support.DrawableRes
import app.support.FeatureFlag
import app.support.FontRes
import app.support.JsonUtils
import app.support.KycCompletedEvent
import app.support.LayoutIds
import app.support.DialogManager
import app.support.SimpleException
import app.support.BrasaFenCardLimitFragmentDirections
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.TopUpCardResult
import app.support.autoCleared
import app.support.getHostActivity
import app.support.isVerificationComplete

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.Customer
import io.swagger.client.model.CustomerBrasafenCardSetting
import io.swagger.client.model.BrasafenCardLimitSetting
import io.swagger.client.model.BrasafenCardLimitSettingUpdate
import io.swagger.client.model.BrasafenCardSetting
import io.swagger.client.model.TopUpCreditCardTransaction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasaFenCardLimitBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class BrasaFenCardLimitFragment : StcBaseFragment() {
    /**
     * Assigned in onCreateView, so no member that touches the views may run before that.
     */
    private var binding by autoCleared<FragmentBrasaFenCardLimitBinding>()

    private val args: BrasaFenCardLimitFragmentArgs by navArgs()

    /**
     * Decoded from the navigation argument in onCreateView and later replaced by limits returned
     * in update events; populate and updateLimit read it, and the enabled toggle writes its
     * isEnabled field directly.
     */
    private lateinit var setting: BrasafenCardLimitSetting

    /**
     * Enabled state at opening; updateLimit compares it with setting.isEnabled to see whether the
     * toggle changed, and populate uses it to hide the reset button.
     */
    private var setLimitEnabledInitialValue = true

    /**
     * Baseline amount recorded by every populate call; updateLimit compares the entered amount
     * with it as text, through TextUtils.equals.
     */
    private var initialAmount: String? = null

    /**
     * Monthly-recurring state recorded by populate; when the amount and enabled state are
     * unchanged, only a difference between the switch and this value causes a request.
     */
    private var resetMonthlyInitialValue: Boolean = false

    /**
     * True only while a request sent from updateLimit is pending; resetLimit leaves it false, so a
     * successful reset refills the form instead of navigating away.
     */
    private var doneClicked: Boolean = false

    private var accountId: Int = 0

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_stc_pay_card_limit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringRes.card_spending_limit))
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated by the base class from getLayoutResId, and the binding attaches
        // to that view rather than inflating its own.
        binding = FragmentBrasaFenCardLimitBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )
        )
        this.accountId = args.accountId
        this.setting = JsonUtils.fromJson(args.limitSetting, BrasafenCardLimitSetting::class.java)

        binding.addMoneyText.setOnClickListener(ClickListenerWrapper { onAddMoneyClicked() })
        binding.resetButtonText.setOnClickListener(ClickListenerWrapper { resetLimit() })
        binding.doneButton.setOnClickListener(ClickListenerWrapper { updateLimit() })

        // The checkbox is set before its listener is attached, so this initial assignment does not
        // trigger the listener's visibility changes or a second populate.
        setLimitEnabledInitialValue = setting.isEnabled
        binding.cardLimitCheckBox.isChecked = setting.isEnabled
        // Changing the toggle only edits the local setting; nothing is sent until Done. Turning it
        // back on calls populate again, which resets the amount field and baselines from the
        // setting and discards earlier edits in the field.
        binding.cardLimitCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                this.setting.isEnabled = true
                binding.spendingLimitForm.visibility = View.VISIBLE
                handleLimitSwitchChange()
            } else {
                this.setting.isEnabled = false
                binding.spendingLimitForm.visibility = View.GONE
            }
        }

        // First fill of the form, after the listeners are in place.
        handleLimitSwitchChange()

        return binding.root
    }

    private fun handleLimitSwitchChange() {
        populate()
    }

    /**
     * The block can run again each time the observed customer data changes while the view is
     * alive, so the checks and the sheet are repeated on each emission.
     */
    private fun onAddMoneyClicked() {
        this.getHostActivity().customerData()?.observe(viewLifecycleOwner) { customer: Customer ->
            if (customer.isCompleteKyc == true) {
                if (!customer.isVerificationComplete() && customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                    if (customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                        EventBus.getDefault().post(KycCompletedEvent())
                    }
                    return@observe
                }
                val bottomSheetDialog = BottomSheetDialog.create(
                    activity, getString(StringRes.virtual_account_add_money)
                )
                bottomSheetDialog.addAction(
                    BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.card_add_new_card))
                        .onClickListener(ClickListenerWrapper {
                            // The card list is requested asynchronously;
                            // onTopUpCreditCardInquiryResponseEvent receives the TopUpCardResult
                            // and hides this progress indicator.
                            showProgress(true)
                            TopUpCardService.getInstance().fetchCards()
                        })
                        .icon(DrawableRes.ic_credit_card_black_24dp).build()
                )
                bottomSheetDialog.addAction(
                    BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.card_fund_virtual_account))
                        .onClickListener(ClickListenerWrapper {
                            // The customer's virtual accounts travel to the next screen as a JSON
                            // navigation argument.
                            val virtualAccounts = JsonUtils.toJson(customer.virtualAccounts)
                            navController.navigate(
                                BrasaFenCardLimitFragmentDirections.toVirtualAccounts(virtualAccounts)
                            )
                        })
                        .icon(DrawableRes.ic_account).build()
                )
                bottomSheetDialog.addAction(
                    BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.card_add_virtual_account))
                        .onClickListener(ClickListenerWrapper {
                            navController.navigate(BrasaFenCardLimitFragmentDirections.toAddCard())
                        })
                        .icon(DrawableRes.ic_add_account).build()
                )
                bottomSheetDialog.showTransparent(activity)

                // The dismiss action is centred and coloured with colorAmountRed, and it only
                // closes the sliding panel.
                bottomSheetDialog.addAction(
                    BottomSheetDialog.ActionBuilder()
                        .text(getString(StringRes.pending_transactions_dismiss))
                        .onClickListener(ClickListenerWrapper {
                            closeSlidingPanel()
                        })
                        .build(),
                    Gravity.CENTER,
                    ColorIds.colorAmountRed
                )

                bottomSheetDialog.showTransparent(activity)

            } else {
                EventBus.getDefault().post(FeatureFlag(true))
            }
        }
    }

    /**
     * When the limit is enabled, shows the form, records the baselines and fills each optional
     * row, hiding a row together with its divider when its text is empty. When the limit is
     * disabled, it hides the form and the limit card.
     */
    private fun populate() {
        if (setting.isEnabled) {
            binding.spendingLimitForm.visibility = View.VISIBLE
            binding.limitCard.visibility = View.VISIBLE

            resetMonthlyInitialValue = setting.isUsageMonthlyRecurring
            // The same cleaned string becomes both the field's starting text and the baseline
            // compared in updateLimit.
            initialAmount = CurrencyFormatter.cleanAmountString(setting.amount)

            binding.spendingLimitAmount.setAmount(initialAmount)
            binding.spendingLimitAmount.setMaxAmount(getString(StringRes.top_up_default_maximum_value))

            // Cleared first because the rows below are written only when their text is non-empty,
            // so a refill after an update must not keep values from the previous setting.
            binding.limitUsageAmount.valueText = null
            binding.remainingSpendingLimit.valueText = null
            binding.availableLimitTitle.valueText = null

            // The balance card appears only with a non-empty balance text, which passes through a
            // fixed string replacement before AmountFormatter.
            if (TextUtils.isEmpty(setting.sourceAccountBalanceText)) {
                binding.balanceCard.visibility = View.GONE
            } else {
                binding.balanceCard.visibility = View.VISIBLE
                binding.sourceAccountAmount.text =
                    AmountFormatter.format(
                        setting.sourceAccountBalanceText.replace(StringTable.get(49695), StringTable.get(49696))
                    )
            }


            // The flag can be null; null is treated like false, and the check keeps a null from
            // being unboxed in the condition below.
            if (setting.isSourceAccountAddMoneyEnabled != null) {
                if (setting.isSourceAccountAddMoneyEnabled) {
                    binding.addMoneyText.visibility = View.VISIBLE
                    binding.balanceDivider.visibility = View.VISIBLE
                } else {
                    binding.addMoneyText.visibility = View.GONE
                    binding.balanceDivider.visibility = View.GONE
                }
            } else {
                binding.addMoneyText.visibility = View.GONE
                binding.balanceDivider.visibility = View.GONE
            }

            val availableAmountText = setting.availableAmountText

            if (TextUtils.isEmpty(availableAmountText)) {
                binding.availableLimitTitle.visibility = View.GONE
                binding.availableDivider.visibility = View.GONE
            } else {
                binding.availableLimitTitle.valueText = (
                    availableAmountText
                )
                binding.availableLimitTitle.visibility = View.VISIBLE
                binding.availableDivider.visibility = View.VISIBLE
            }

            binding.sourceAccountInfoLabel.text = setting.sourceAccountLabel

            val usageAmountText = setting.usageAmountText
            // The reset button shares the usage row's visibility, so no usage text means no reset;
            // the check further down can hide it again.
            if (TextUtils.isEmpty(usageAmountText)) {
                binding.limitUsageAmount.visibility = View.GONE
                binding.resetButtonText.visibility = View.GONE
                binding.limitDivider.visibility = View.GONE
            } else {
                binding.limitUsageAmount.valueText = (
                    usageAmountText
                )
                binding.limitUsageAmount.visibility = View.VISIBLE
                binding.resetButtonText.visibility = View.VISIBLE
                binding.limitDivider.visibility = View.VISIBLE
            }

            val remainingAmountText = setting.remainingAmountText

            if (TextUtils.isEmpty(remainingAmountText)) {
                binding.remainingSpendingLimit.visibility = View.GONE
                binding.remainingDivider.visibility = View.GONE
            } else {
                binding.remainingSpendingLimit.valueText = (
                    remainingAmountText
                )
                binding.remainingSpendingLimit.visibility = View.VISIBLE
                binding.remainingDivider.visibility = View.VISIBLE
            }

            // The switch starts equal to resetMonthlyInitialValue, so leaving it untouched never
            // causes a request on its own.
            binding.resetSwitch.isChecked = setting.isUsageMonthlyRecurring

            // Reset is only offered for a limit that was already enabled when the screen was opened.
            if (!setLimitEnabledInitialValue) {
                binding.resetButtonText.visibility = View.GONE
            }

        } else {
            binding.spendingLimitForm.visibility = View.GONE
            binding.limitCard.visibility = View.GONE
        }
    }

    /**
     * Sends only a usage reset. The outcome arrives in onUpdateSettingEvent, where doneClicked is
     * false, so the form is refilled from the returned limit.
     */
    private fun resetLimit() {
        showProgress(true)
        BrasafenCardService.getInstance().updateLimitSetting(
            accountId, BrasafenCardLimitSettingUpdate().usageReset(true)
        )
    }

    /**
     * Example: opened enabled, still enabled, amount "500" equal to the baseline and the switch
     * untouched, so the screen pops with no request. If the user toggled the limit off,
     * enabled(false) is sent. If it was opened disabled, switched on and given "0", the
     * invalid-amount alert is shown.
     */
    private fun updateLimit() {
        // True when the enabled state still equals its value at opening.
        val requestOnlyForEnable = (setting.isEnabled == setLimitEnabledInitialValue)

        // A null enabled state is handled as disabled.
        if (setting.isEnabled == null || !setting.isEnabled) {
            if (!requestOnlyForEnable) {
                doneClicked = true
                showProgress(true)
                BrasafenCardService.getInstance().updateLimitSetting(
                    accountId,
                    BrasafenCardLimitSettingUpdate()
                        .enabled(false)
                )
            } else {
                navController.popBackStack()
            }
        } else {
            val amount = CurrencyFormatter.cleanAmountString(binding.spendingLimitAmount.getAmountText())
            if (!requestOnlyForEnable) {
                // An empty or zero amount is rejected before any request is sent.
                if (TextUtils.isEmpty(amount) || amount?.toDouble() == 0.0) {
                    postErrorTypeAlerterEvent(getString(StringRes.card_invalid_amount))
                    return
                } else {
                    doneClicked = true
                    showProgress(true)
                    BrasafenCardService.getInstance().updateLimitSetting(
                        accountId,
                        BrasafenCardLimitSettingUpdate().usageMonthlyRecurring(binding.resetSwitch.isChecked)
                            .amount(amount)
                            .enabled(true)
                    )
                }
            } else {
                // With the amount unchanged, only the monthly switch can cause a request, and that
                // request does not reset usage.
                if (TextUtils.equals(amount, initialAmount)) {
                    if (binding.resetSwitch.isChecked != resetMonthlyInitialValue) {
                        doneClicked = true
                        showProgress(true)
                        BrasafenCardService.getInstance().updateLimitSetting(
                            accountId,
                            BrasafenCardLimitSettingUpdate().usageMonthlyRecurring(binding.resetSwitch.isChecked).amount(
                                amount
                            ).enabled(true)
                        )
                    } else {
                        navController.popBackStack()
                    }

                } else {
                    // A changed amount is confirmed first; confirming also resets the usage
                    if (!TextUtils.isEmpty(amount) && amount?.toDouble() != 0.0) {
                        // Nothing is sent until the user confirms; the positive action sends the
                        // new amount with usageReset(true).
                        MaterialDialog.Builder(requireContext())
                            .theme(Theme.LIGHT)
                            .titleColorRes(ColorIds.dialog_title_color)
                            .positiveColorRes(ColorIds.dialog_positive_color)
                            .title(getString(StringRes.alert_dialog_title))
                            .typeface(
                                ResourcesCompat.getFont(requireContext(), FontRes.dialog_title_font),
                                ResourcesCompat.getFont(requireContext(), FontRes.dialog_content_font)
                            )
                            .content(getString(StringRes.alert_dialog_message))
                            .positiveText(getString(StringRes.alert_dialog_positive_button_text))
                            .onPositive { _, _ ->
                                run {
                                    // The request is skipped unless the fragment is at least
                                    // started, which is also when it is registered on EventBus, so
                                    // the result can reach onUpdateSettingEvent.
                                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                        doneClicked = true
                                        showProgress(true)
                                        BrasafenCardService.getInstance().updateLimitSetting(
                                            accountId,
                                            BrasafenCardLimitSettingUpdate().usageMonthlyRecurring(
                                                binding.resetSwitch.isChecked
                                            ).usageReset(true).amount(
                                                amount
                                            ).enabled(true)
                                        )
                                    }
                                }
                            }
                            .negativeText(getString(StringRes.alert_dialog_negative_button_text))
                            .show()
                    } else {
                        // Reached for an empty or zero amount that differs from the baseline.
                        postErrorTypeAlerterEvent(getString(StringRes.card_invalid_amount))
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSettingEvent(event: CardSettingUpdateEvent) {
        // Progress is hidden for both success and error before anything else.
        showProgress(false)

        if (event.error == null) {
            if (doneClicked) {
                val direction = BrasaFenCardLimitFragmentDirections.toCardSettings()
                navController.navigate(direction)
            } else {
                run {
                    // Every returned limit that is not null is applied in turn, with populate run
                    // for each, so the last one found stays on screen.
                    for (customerSetting: CustomerBrasafenCardSetting in event.cardSettings) {
                        for (setting: BrasafenCardSetting in customerSetting.settings) {
                            if (setting.limit != null) {
                                // The loop variable shadows the field, so this.setting is needed
                                // to replace the fragment's setting rather than the loop item.
                                this.setting = setting.limit
                                this.populate()
                            }
                        }
                    }
                }
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }

        // Cleared after success and after error, so the next event starts from false unless
        // updateLimit sets it again.
        doneClicked = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopUpCreditCardInquiryResponseEvent(event: TopUpCardResult?) {
        if (event != null) {
            if (event.transaction != null) {
                showProgress(false)

                val transaction: TopUpCreditCardTransaction = event.transaction
                // A transaction offering available accounts goes to account selection with the
                // transaction JSON and a fixed text argument; otherwise it goes straight to top-up
                // confirmation.
                if (!CollectionUtils.isEmpty(transaction.availableAccounts)) {

                    val directions =
                        BrasaFenCardLimitFragmentDirections.toAccountSelection(
                            JsonUtils.toJson(transaction), StringTable.get(49704)
                        )
                    navController.navigate(directions)

                } else {
                    val directions =
                        BrasaFenCardLimitFragmentDirections.toTopUpConfirm(JsonUtils.toJson(transaction))
                    navController.navigate(directions)
                }
            } else {
                showProgress(false)
                this.postErrorTypeAlerterEvent(event.error)
            }
        } else {
            showProgress(false)
            this.postErrorTypeAlerterEvent(getString(StringResIds.system_error))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptAgreementResponseEvent(event: SimpleException) {
        showProgress(false)
        if (event.error != null) {
            this.postErrorTypeAlerterEvent(event.error)
        } else {
            DialogManager.getInstance().dismissAll(requireContext())
            this.getHostActivity().customerData().observe(viewLifecycleOwner) {
                it.signedStatus = Customer.SignedStatusEnum.SIGNED
            }
            CustomerService.getInstance().updateSetting(false)
            onAddMoneyClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped never reach these subscriber methods.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
