/*
 * Shows a read-only summary of a remittance price estimate. The transaction arrives as a JSON
 * navigation argument and is parsed once in onViewCreated. Its exchange rate, SAR amounts, fee,
 * VAT, amount received, total, country and delivery option are then written into the bound info
 * views. Both the toolbar navigation button and the done button return to the recipient list
 * screen, and the receiver is handed to the analytics tracker after the views are filled.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.AnalyticsTracker
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import io.swagger.client.model.RemittanceTransaction
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittancePriceEstimatorResultFragmentBinding

class RemittancePriceEstimatorResultFragment : StcBaseFragment() {

  private val args: RemittancePriceEstimatorResultFragmentArgs by navArgs()

  /**
   * Assigned in onViewCreated through the FragmentFactory delegate, so it must not be read before
   * then.
   */
  private var binding by FragmentFactory.newFragmentHelper<FragmentRemittancePriceEstimatorResultFragmentBinding>(this)

  override fun getLayoutResId(): Int = LayoutIds.fragmentRemittancePriceEstimatorResult

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentRemittancePriceEstimatorResultFragmentBinding.bind(view)

    setTitle(StringRes.priceEstimatorTitle)
    // Passing false for inclusive keeps the recipient list entry on the back stack, so the user
    // lands on that screen and not only on the previous one.
    setNavigationButtonClickListener { navController.popBackStack(ViewIds.remittanceRecipientList, false) }

    val transaction = JsonUtils.fromJson(args.transaction, RemittanceTransaction::class.java)
    val sarCurrency = getString(StringRes.sarCurrency)

    // The rate is built by string concatenation, not CurrencyFormatter, so it keeps its raw number
    // form and is followed by a decoded table string and the receiver's currency name.
    binding.exchangeRateInfoView.valueText = ("${transaction.exchangeRate}${StringTable.decode(36856)}${transaction.receiver.currency.name}")
    binding.amountInSarInfoView.valueText = (CurrencyFormatter.formatAmount(transaction.amountFrom, sarCurrency, true))
    binding.transferFeeInfoView.valueText = (CurrencyFormatter.formatAmount(transaction.fee, sarCurrency, true))
    binding.vatInfoView.valueText = (CurrencyFormatter.formatAmount(transaction.vat, sarCurrency, true))
    // Only the amount the beneficiary receives is labelled with the receiver's currency name;
    // every other amount uses the SAR string resource.
    binding.beneficiaryGetsInfoView.valueText = (CurrencyFormatter.formatAmount(transaction.amountTo, transaction.receiver.currency.name, true))
    // Unlike the other views, this one is set through text rather than valueText.
    binding.totalCostInfoView.text = CurrencyFormatter.formatAmount(transaction.totalAmount, sarCurrency, true)
    binding.countryInfoView.valueText = (transaction.receiver.country.name)
    binding.deliveryOptionInfoView.valueText = (transaction.receiver.deliveryOption.name)

    binding.doneButton.setOnClickListener { navController.popBackStack(ViewIds.remittanceRecipientList, false) }

    AnalyticsTracker.getInstance().trackRemittanceCountry(transaction.receiver)
  }
}
