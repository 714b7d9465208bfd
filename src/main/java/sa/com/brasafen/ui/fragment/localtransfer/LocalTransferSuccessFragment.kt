/*
 * Shows the result screen of a finished local transfer. It parses the transaction info and local
 * transaction, which arrive as JSON navigation arguments. It then fills the amount, fee, VAT and
 * recipient rows, and shows an extra fee section only when a fee argument is present. The
 * navigation button and the done button each post a fragment result to the parent fragment manager
 * and pop back to the local transfer destination. Share sends the transaction's share text.
 */
package sa.com.brasafen.ui.fragment.localtransfer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ActionIds
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.AnalyticsTracker
import app.support.ShareIntentHelper
import app.support.StringTable
import app.support.newFragmentHelper
import io.swagger.client.model.LocalTransaction
import io.swagger.client.model.TransactionInfo
import sa.com.brasafen.databinding.FragmentLocalTransferSuccessBinding

class LocalTransferSuccessFragment : Hilt_LocalTransferSuccessFragment() {

  private val args: LocalTransferSuccessFragmentArgs by navArgs()

  private var binding: FragmentLocalTransferSuccessBinding by newFragmentHelper()

  override fun getLayoutResId() = LayoutIds.fragmentLocalTransferSuccess

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Binds to the view that the base class's onCreateView returns instead of inflating a second
    // copy.
    binding = FragmentLocalTransferSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hideToolbar()
    setNavigationButtonClickListener {
      parentFragmentManager.setFragmentResult(StringTable.decode(57489), Bundle())
      // With inclusive set to false, the local transfer destination stays on the stack and becomes
      // the visible screen.
      navController.popBackStack(ActionIds.localTransferDestination, false)
    }
    // Both objects are parsed before the listeners are set, because the share lambda captures
    // transactionInfo.
    val transactionInfo = JsonUtils.fromJson(args.transactionInfo, TransactionInfo::class.java)
    val localTransaction = JsonUtils.fromJson(args.localTransaction, LocalTransaction::class.java)
    AnalyticsTracker.instance.trackTransactionSuccess(3, false)
    binding.doneButton.setOnClickListener(ClickListenerWrapper {
      parentFragmentManager.setFragmentResult(StringTable.decode(57491), Bundle())
      navController.popBackStack(ActionIds.localTransferDestination, false)
    })
    binding.shareButtonText.setOnClickListener(ClickListenerWrapper {
      ShareIntentHelper.shareText(requireContext(), StringTable.decode(57493), transactionInfo.shareText)
    })
    // The animation starts 500 ms after the view is created; if mainWeakHandler is null, nothing
    // is posted and it never plays.
    mainWeakHandler?.postDelayed({
      binding.animationView.playAnimation()
    }, 500)

    // Each amount goes through absoluteValue before currency formatting.
    binding.amountSent.valueText = (CurrencyFormatter.formatCurrency(CurrencyFormatter.absoluteValue(transactionInfo.amount), true,
      requireContext()))
    binding.fee.valueText = (CurrencyFormatter.formatCurrency(CurrencyFormatter.absoluteValue(localTransaction.fees), true, requireContext()))
    binding.vat.valueText = (CurrencyFormatter.formatCurrency(CurrencyFormatter.absoluteValue(localTransaction.tax), true, requireContext()))
    binding.recipient.valueText = (localTransaction.beneficiaryName)
    binding.recipient.applyDirectionalGravity()
    // TextUtils.isEmpty treats null and an empty string alike, so either one hides the whole fee
    // section and skips the fee analytics call.
    if (TextUtils.isEmpty(args.fee)) {
      binding.feeLayout.visibility = View.GONE
    } else {
      binding.feeLayout.visibility = View.VISIBLE
      binding.feeAccountType.valueText = (args.feeAccountName)
      // The fee arrives as a string argument, so the string variant of the formatter is used.
      binding.feeAmount.valueText = (CurrencyFormatter.formatCurrencyString(args.fee, true, requireContext()))
      AnalyticsTracker.instance.onQitafFeePayment()
    }
  }
}
