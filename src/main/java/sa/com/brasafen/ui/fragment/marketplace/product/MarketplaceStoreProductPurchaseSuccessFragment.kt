/*
 * Shows the result of a finished marketplace purchase. It parses the transaction info and the
 * product from JSON navigation arguments, then fills in the product name, the localized payment
 * date and the transaction id as a reference number. It also hides the toolbar, wires the done
 * button and the back callback, and starts a Lottie animation after a short delay.
 */
package sa.com.brasafen.ui.fragment.marketplace.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.DateHelper
import app.support.newFragmentHelper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PurchaseSuccessDirections
import app.support.PurchaseSuccessBackCallback
import app.support.ViewIds

import com.airbnb.lottie.LottieAnimationView

import io.swagger.client.model.ActionResultItemFsDetailsShared
import io.swagger.client.model.MarketplaceTransactionInfo

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceProductPurchaseSuccessBinding

class MarketplaceStoreProductPurchaseSuccessFragment :
    StcBaseFragment() {
    private var binding: FragmentMarketplaceProductPurchaseSuccessBinding by newFragmentHelper()
    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var transactionInfo: MarketplaceTransactionInfo
    private val args:
            MarketplaceStoreProductPurchaseSuccessFragmentArgs by navArgs()
    private lateinit var product: ActionResultItemFsDetailsShared

    override fun getLayoutResId(): Int =
        LayoutIds.fragmentMarketplaceProductPurchaseSuccess

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketplaceProductPurchaseSuccessBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )
        )
        // Parsed again each time the view is created, from the JSON strings the confirmation
        // screen passed.
        transactionInfo = JsonUtils.fromJson(args.transactionInfo, MarketplaceTransactionInfo::class.java) as MarketplaceTransactionInfo
        product = JsonUtils.fromJson(args.product, ActionResultItemFsDetailsShared::class.java) as ActionResultItemFsDetailsShared
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Leaves through actionDone.
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            navController.navigate(
                PurchaseSuccessDirections.actionDone()
            )
        })
        // Tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            PurchaseSuccessBackCallback(this))
        binding.purchasedCardNameTextView.valueText = (product.getValue().label)
        binding.paymentDateTextView.valueText = (
        DateHelper.reformatDateLocalized(transactionInfo.transDate))
        binding.referenceNumberTextView.valueText = (transactionInfo.id)
        val animationView: LottieAnimationView = view.findViewById(ViewIds.animationView)
        // mainWeakHandler is nullable, and when it is null the animation never starts. Otherwise
        // playback begins 500 ms after the view is set up.
        mainWeakHandler?.postDelayed({
            animationView.playAnimation()
        }, 500L)
    }
}
