/*
 * Shows the confirmation screen for an international remittance, using a transaction and an
 * analytics object that arrive as JSON strings in the navigation arguments. onCreateView decodes
 * both, fills the summary rows, wires the fee and confirm buttons, and starts an account list
 * load. While the fragment is started, EventBus delivers AccountSummary events to
 * onAccountSelectedEvent on the main thread; an enabled event makes the selected account pay the
 * fee and reformats the fee and VAT rows. Tapping the fee button again clears that account.
 * onConfirmClick builds payment directions that carry fee data only when a fee account is set,
 * then navigates.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.AccountSummary
import app.support.BackgroundColorView
import app.support.ColorIds
import app.support.CurrencyFormatter
import app.support.CustomerStore
import app.support.JsonUtils
import app.support.LabelValueView
import app.support.LayoutIds
import app.support.NavigationUtils
import app.support.ActionWithFlags2
import app.support.PaymentInfoFactory
import app.support.RemittanceConfirmationHandler
import app.support.RemittanceConfirmationListener
import app.support.StreamFlags
import app.support.StringRes
import app.support.StringTable
import app.support.ViewClickBinder
import app.support.ViewIds
import app.support.SessionManager
import app.support.newFragmentHelper
import io.swagger.client.model.RemittanceTransaction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceConfirmationBinding

class RemittanceConfirmationFragment : StcBaseFragment() {

    /**
     * Holds the navigation arguments; transaction and remittanceAnalytics are JSON strings decoded
     * in onCreateView.
     */
    private val args by navArgs<RemittanceConfirmationFragmentArgs>()

    /**
     * Assigned only when the selected fee account is a Qitaf loyalty account. Clearing the fee
     * account does not reset it, and onConfirmClick passes it on only when feeAccountId is
     * non-null.
     */
    private var feeAccountName: String? = null
    /**
     * EventBus calls this only between register in onStart and unregister in onStop. Because
     * onStart runs after onCreateView, transaction is already initialised when this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(accountSelectedEvent: AccountSummary) {
        val account = accountSelectedEvent.getFirstAccount()

        // Summaries that are not enabled are ignored, so the fee account and the rows stay
        // unchanged.
        if (accountSelectedEvent.enabled) {
            // Setting feeAccountId is what switches the fee button to its clear mode and makes
            // onConfirmClick include fee data.
            transaction!!.feeAccountId = accountSelectedEvent.getFirstAccount().id
            binding.feeButton.setText(StringRes.feeButtonSelectedText)
            if (AccountHelper.isLoyaltyType(account.type) &&
                AccountHelper.isQitafType(account.loyaltyAccountDetail.type)
            ) {
                feeAccountName = account.loyaltyAccountDetail.qitafDetail.tierName
            }
            // In the selected state, the fee and VAT are shown with the fee account unit instead
            // of the default currency.
            binding.transferFeeInfoView.valueText = (
                getString(
                    StringRes.amountWithCurrencyFormat,
                    CurrencyFormatter.formatAmount(transaction!!.fee, true, activity),
                    getString(StringRes.feeAccountUnit)
                )
            )
            binding.vatInfoView.valueText = (
                getString(
                    StringRes.amountWithCurrencyFormat,
                    CurrencyFormatter.formatAmount(
                        transaction!!.vat,
                        true,
                        activity
                    ), getString(StringRes.feeAccountUnit)
                )
            )
            binding.feeButton.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.feeSelectedColor))
        }
    }

    var binding: FragmentRemittanceConfirmationBinding by newFragmentHelper()
        private set
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var transaction: RemittanceTransaction
    private lateinit var remittanceAnalytics: StreamFlags

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentRemittanceConfirmation
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        // Binds to the view returned by the base class, which is built from getLayoutResId.
        binding = FragmentRemittanceConfirmationBinding.bind(view)

        // Hides any progress indicator before the rows are filled.
        showProgress(false)
        setTitle(StringRes.remittanceConfirmationTitle)
        transaction = JsonUtils.fromJson(args.transaction, RemittanceTransaction::class.java)
        remittanceAnalytics =
            JsonUtils.fromJson(args.remittanceAnalytics, StreamFlags::class.java)
        binding.amountText.text = CurrencyFormatter.formatAmount(
            transaction.totalAmount, transaction.currency,
            true
        )
        ViewClickBinder.setClickHandler(binding.confirmButton) { onConfirmClick() }
        // Acts as a toggle on feeAccountId. With no fee account, it asks SessionManager for the
        // account list through a RemittanceConfirmationHandler. With a fee account, it clears the
        // account and restores the default text and colour.
        binding.feeButton.setOnClickListener {
            if (transaction.feeAccountId == null) {
                SessionManager.getInstance()
                    .loadAccountList(
                        RemittanceConfirmationHandler(this),
                        false
                    )
            } else {
                transaction.feeAccountId = null
                // After clearing, the rows show only the formatted amount, without the currency
                // suffix used when the screen is first built.
                binding.transferFeeInfoView.valueText = (
                    CurrencyFormatter.formatAmount(
                        transaction.fee,
                        true,
                        activity
                    )
                )
                binding.vatInfoView.valueText = (
                    CurrencyFormatter.formatAmount(
                        transaction.vat,
                        true,
                        activity
                    )
                )
                binding.feeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.feeDefaultColor
                    )
                )
                binding.feeButton.setText(StringRes.feeButtonDefaultText)
            }
        }

        // The source account is optional; when it is null, its row is removed from the layout
        // instead of being left blank.
        if (transaction.sourceAccount != null) {
            binding.accountInfoView.valueText = (
                AccountHelper.getAccountTitle(
                    transaction.sourceAccount,
                    activity
                )
            )
            binding.accountInfoView.visibility = View.VISIBLE
        } else {
            binding.accountInfoView.visibility = View.GONE
        }

        binding.exchangeRateInfoView.valueText = (transaction.exchangeRate)
        // The first fee and VAT text joins the raw values to a string table entry and the default
        // currency, without going through CurrencyFormatter.
        binding.transferFeeInfoView.valueText = (
            transaction.fee + StringTable.get(21994) +
                    getString(StringRes.defaultCurrency)
        )
        binding.vatInfoView.valueText = (
            transaction.vat + StringTable.get(21994) +
                    getString(StringRes.defaultCurrency)
        )
        binding.amountInfoView.valueText = (
            CurrencyFormatter.formatAmount(
                transaction.amountFrom, transaction.currency,
                true
            )
        )
        // The received amount uses the receiver's currency name, while the sent amount above uses
        // transaction.currency.
        binding.totalAmountReceivedInfoView.valueText = (
            CurrencyFormatter.formatAmount(
                transaction.amountTo, transaction.receiver.currency
                    .name, true
            )
        )

        binding.beneficiaryNameInfoView.valueText = (transaction.receiver.fullName)
        binding.beneficiaryCountryInfoView.valueText = (transaction.receiver.country.name)
        binding.collectionPointInfoView.valueText = (transaction.receiver.deliveryOption.name)

        // The security question block is shown only when both the question and the answer are
        // non-empty. If either one is empty, the group and both rows are hidden.
        if (!TextUtils.isEmpty(transaction.question)) {
            if (!TextUtils.isEmpty(transaction.answer)) {
                binding.testQuestionInfoView.valueText = (transaction.question)
                binding.testAnswerInfoView.valueText = (transaction.answer)
                binding.questionInfoViewGroup.visibility = View.VISIBLE
                binding.testQuestionInfoView.visibility = View.VISIBLE
                binding.testAnswerInfoView.visibility = View.VISIBLE
            } else {
                binding.questionInfoViewGroup.visibility = View.GONE
                binding.testQuestionInfoView.visibility = View.GONE
                binding.testAnswerInfoView.visibility = View.GONE
            }
        } else {
            binding.questionInfoViewGroup.visibility = View.GONE
            binding.testQuestionInfoView.visibility = View.GONE
            binding.testAnswerInfoView.visibility = View.GONE
        }
        // One row per extra receiver value; the last row hides its divider line
        if (transaction.receiver.values != null) {
            for ((index, selectItem) in transaction.receiver.values.withIndex()) {
                // Inflated with attachToRoot false so that addView below attaches each row exactly
                // once, after the row is filled.
                val infoView =
                    LayoutInflater.from(requireContext()).inflate(
                        LayoutIds.itemTransferInfo,
                        binding.infoRootLayout, false
                    ) as LinearLayout
                val transferInfoView = infoView
                    .findViewById<LabelValueView>(ViewIds.transferInfoView)
                val viewLine = infoView.findViewById<BackgroundColorView>(ViewIds.viewLine)
                transferInfoView.labelText = (selectItem.name)
                transferInfoView.valueText = (selectItem.id)
                // For example, with three values, indexes 0 and 1 keep their divider and index 2
                // hides it.
                viewLine.visibility = if (index != (transaction.receiver.values.size - 1)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.infoRootLayout.addView(infoView)
            }
        }
        // Runs on every view creation, separately from the fee button, using a
        // RemittanceConfirmationListener.
        SessionManager.getInstance()
            .loadAccountList(RemittanceConfirmationListener(this), false)

        return view
    }

    private fun onConfirmClick() {
        // Blocks repeated taps during navigation; onResume makes the button clickable again.
        binding.confirmButton.isClickable = false
        // The flag is true exactly when a promo code is present, and it travels to the next screen
        // inside the serialised analytics.
        remittanceAnalytics.isCancelled = !TextUtils.isEmpty(
            transaction!!.promoCode
        )
        val directions: ActionWithFlags2
        // With a fee account, the fee plus the VAT from AccountHelper.addAmounts, the fee account
        // name and its id are passed. Without one, those three arguments are null.
        if (transaction!!.feeAccountId != null) {
            val feeAmount = AccountHelper
                .addAmounts(transaction!!.fee, transaction!!.vat)
            directions = PaymentInfoFactory.create(
                transaction!!.requestId.toInt(),
                transaction!!.receiver.isSaveToReceiver,
                feeAmount,
                feeAccountName,
                transaction!!.feeAccountId.toString(),
                JsonUtils.toJson2(remittanceAnalytics)
            )
        } else {
            directions = PaymentInfoFactory.create(
                transaction!!.requestId.toInt(),
                transaction!!.receiver.isSaveToReceiver,
                null,
                null,
                null,
                JsonUtils.toJson2(remittanceAnalytics)
            )
        }
        // Navigates with the directions built above through NavigationUtils.navigateSafely.
        NavigationUtils.navigateSafely(this, directions)
    }

    override fun onResume() {
        super.onResume()
        // Restores the confirm button disabled in onConfirmClick, for example after the user comes
        // back from the next screen.
        binding!!.confirmButton.isClickable = true
    }

    public override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events are received only while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
