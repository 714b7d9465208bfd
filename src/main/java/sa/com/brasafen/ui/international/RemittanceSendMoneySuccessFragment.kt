/*
 * Shows the confirmation screen after a remittance. Its content comes from a
 * RemittanceTransactionDetail passed as a JSON navigation argument, plus optional fee arguments.
 * onViewCreated decodes the detail once, records analytics, and fills the reference, recipient,
 * amount and fee rows. It also wires the share, copy, navigation and done actions. The navigation
 * button and the done button each set a fragment result for the parent under a different key, then
 * pop back to the remittance start destination.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ActionIds
import app.support.AnalyticsTracker
import app.support.AppConfig
import app.support.ClickListenerWrapper
import app.support.ClipboardHelper
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.ShareIntentHelper
import app.support.StringRes
import app.support.StringTable
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.RemittanceTransactionDetail
import sa.com.brasafen.databinding.FragmentRemittanceSendMoneySuccessBinding

@AndroidEntryPoint
class RemittanceSendMoneySuccessFragment : Hilt_RemittanceSendMoneySuccessFragment() {

    private val args: RemittanceSendMoneySuccessFragmentArgs by navArgs()

    /**
     * The reference is copied, and the confirmation message is shown from the helper's callback.
     */
    private fun copyToClipboard(remittanceTransactionDetail: RemittanceTransactionDetail) {
        ClipboardHelper.copyToClipboard(requireContext(), remittanceTransactionDetail.reference) {
            AppConfig.getInstance().showMessage(activity, getString(StringRes.copied_to_clipboard))
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_remittance_send_money_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemittanceSendMoneySuccessBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        // Before popping back, the navigation button posts an empty result bundle under its own
        // key, so the parent can tell it apart from the done button.
        setNavigationButtonClickListener {
            parentFragmentManager.setFragmentResult(StringTable.get(63123), Bundle())
            navController.popBackStack(ActionIds.remittance_start_destination, false)
        }

        // The detail is decoded once here, and the share, copy and amount code below all read this
        // same object.
        val detail = JsonUtils.fromJson(
            args.remittanceTransaction,
            RemittanceTransactionDetail::class.java
        )
        AnalyticsTracker.getInstance().trackTransactionSuccess(
            10,
            false
        )

        binding.doneButton.setOnClickListener(
            ClickListenerWrapper {
                // done pressed, remittance was successful
                parentFragmentManager.setFragmentResult(StringTable.get(63125), Bundle())
                // popBackStack with false keeps the start destination itself and removes only the
                // screens above it.
                navController.popBackStack(ActionIds.remittance_start_destination, false)
            }
        )

        binding.shareButtonText.setOnClickListener(
            ClickListenerWrapper {
                ShareIntentHelper.shareText(
                    requireContext(), getString(StringRes.share_title),
                    detail.sharedText
                )
            }
        )

        // TextUtils.isEmpty treats a null or empty fee as absent, so the row is hidden. When a fee
        // is present, the row shows the account name and the formatted fee, and the fee payment is
        // tracked.
        if (TextUtils.isEmpty(args.fee)) {
            binding.qitafPoints.visibility = View.GONE
        } else {
            binding.qitafPoints.visibility = View.VISIBLE
            binding.qitafPoints.labelText = args.feeAccountName
            binding.qitafPoints.valueText = CurrencyFormatter.formatAmount(args.fee, true, requireContext())

            AnalyticsTracker.getInstance().onQitafFeePayment()
        }

        // The reference is copied on both a normal tap and a long press.
        binding.mtcnReference.valueText = detail.reference.toString()
        binding.mtcnReference.setOnClickListener {
            copyToClipboard(detail)
        }

        // Returning true consumes the long press.
        binding.mtcnReference.setOnLongClickListener {
            copyToClipboard(detail)
            true
        }

        val firstName = detail.firstName
        val lastName = detail.lastName
        // The first and last names are joined with a separator from the string table. Null parts
        // are not filtered out before joining.
        val fullName = firstName + StringTable.get(63132) + lastName
        binding.recipient.valueText = fullName

        var currency: String?
        var amount: String?
        when (detail.type) {
            RemittanceTransactionDetail.TypeEnum.SEND -> {
                binding.amountTransferred.labelText = InitMessages.getInstance().getString(StringTable.get(63133))
                currency = detail.currency
                amount = detail.amountFrom
            }
            RemittanceTransactionDetail.TypeEnum.RECEIVE -> {
                binding.amountTransferred.labelText = InitMessages.getInstance().getString(StringTable.get(63134))
                currency = detail.receiveCurrency
                amount = detail.amountTo
            }
        }

        // The amount is formatted together with the currency chosen above.
        binding.amountTransferred.valueText = CurrencyFormatter.formatAmount(amount, currency, true)
    }

    private var binding: FragmentRemittanceSendMoneySuccessBinding by FragmentFactory.newFragmentHelper(this)
}
