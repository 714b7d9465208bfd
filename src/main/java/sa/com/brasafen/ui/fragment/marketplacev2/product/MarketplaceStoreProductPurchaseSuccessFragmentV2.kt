/*
 * Displays the result of a completed marketplace order: the purchased product name, the order id
 * as reference number and the current date, with a success animation. The order response and the
 * product arrive as JSON navigation arguments decoded in onCreate and are read in onViewCreated.
 * The done button clears the store screens from the back stack and then opens another destination.
 * System back presses are handed to a separate callback while the view exists.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.DateHelper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NavDirectionsFactory
import app.support.NoOpBackCallback
import app.support.StringTable
import app.support.ViewIds
import io.swagger.client.models.CreateOrderResponseDTO
import io.swagger.client.models.ReadableProduct
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoreProductPurchaseSuccessV2Binding

/**
 * [MarketplaceStoreProductPurchaseSuccessFragmentV2] class to display the success screen
 * after the confirmation
 */

class MarketplaceStoreProductPurchaseSuccessFragmentV2 : StcBaseFragment() {

  private var _binding: FragmentMarketplaceStoreProductPurchaseSuccessV2Binding? = null
  private lateinit var transactionInfo: CreateOrderResponseDTO
  private val binding get() = _binding!!
  private val args: MarketplaceStoreProductPurchaseSuccessFragmentV2Args by navArgs()
  private lateinit var product: ReadableProduct

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Decoded in onCreate so the lateinit fields are set before onViewCreated reads them.
    transactionInfo =
      JsonUtils.fromJson(args.transactionInfo, CreateOrderResponseDTO::class.java)
    product = JsonUtils.fromJson(args.product, ReadableProduct::class.java)
  }

  override fun getLayoutResId(): Int = LayoutIds.fragment_marketplace_store_product_purchase_success_v2

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    _binding =
      FragmentMarketplaceStoreProductPurchaseSuccessV2Binding.bind(
        super.onCreateView(inflater, container, savedInstanceState)
      )
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hideToolbar()
    // Falls back to a StringTable text when the product has no description name.
    binding.purchasedCardNameTextView.valueText = (
      product.description?.name ?: StringTable.get(38494)
    )
    binding.referenceNumberTextView.valueText = (
      transactionInfo.id.toString()
    )
    // The payment date is the device's current UTC date at the time of display, not a value from
    // the order response.
    binding.paymentDateTextView.valueText = (getDate())

    binding.animationView.playAnimation()

    binding.doneButton.setOnClickListener(ClickListenerWrapper {
      // Pops back to popStoreFragments and keeps that destination, since inclusive is false,
      // before navigating onward from there.
      getNavController().popBackStack(
        ViewIds.popStoreFragments,
        false
      )
      // The next destination is built by NavDirectionsFactory from a StringTable entry.
      getNavController().navigate(NavDirectionsFactory.createDirections(StringTable.get(38488)))
    })

    onBackPressed()
  }

  private fun getDate(): String {
    val formattedDate = DateHelper.instance.currentUtcDate()
    return DateHelper.instance.formatDateDefault(
      formattedDate
    )
  }

  private fun onBackPressed() {
    // Registered for viewLifecycleOwner, so the callback lasts only as long as the view and is
    // removed with it.
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner, NoOpBackCallback()
    )
  }
}
