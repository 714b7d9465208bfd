/*
 * Shows a confirmation screen for a marketplace product purchase and finishes the payment through
 * MarketplaceService. The transaction and the product arrive as JSON navigation arguments and are
 * parsed in onCreate, so populate can fill the title, product name and formatted price once the
 * view exists. The payment is started either by the continue button or by an AccountSummary event
 * posted on EventBus. A TransactionResult event then hides the progress indicator and either opens
 * the success screen or shows an error. Both event handlers receive events only while the fragment
 * is registered, which is between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.marketplace.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.newFragmentHelper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.CurrencyFormatter
import app.support.PurchaseConfirmBackCallback
import app.support.StringPairFactory
import app.support.StringRes
import app.support.AccountSummary
import app.support.MarketplaceService
import app.support.TransactionResult

import io.swagger.client.model.ActionResultItemFsDetailsShared
import io.swagger.client.model.MarketplaceTransaction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPurchaseConfirmationBinding

class MarketplaceStoreProductPurchaseConfirmationFragment :
    StcBaseFragment() {
    private var binding: FragmentPurchaseConfirmationBinding by newFragmentHelper()
    private val args:
            MarketplaceStoreProductPurchaseConfirmationFragmentArgs by navArgs()
    /**
     * Both payment paths send this same object, and the account handler changes its
     * challengeAccountId before sending it again.
     */
    private lateinit var marketplaceTransaction: MarketplaceTransaction
    private lateinit var product: ActionResultItemFsDetailsShared

    override fun getLayoutResId(): Int = LayoutIds.fragmentPurchaseConfirmation

    /**
     * Reads product, so it must run after onCreate has parsed it; the price is turned into a
     * string before it is formatted.
     */
    private fun populate() {
        setTitle(getString(StringRes.purchaseConfirmationTitle))
        binding.purchasedCardNameTextView.valueText = (product.getValue().label)
        binding.amountTextView.valueText = (CurrencyFormatter.formatAmount(product.getValue().price.toString(), true, context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed here rather than in onCreateView, so the object lives as long as the fragment and
        // keeps any challengeAccountId set by an earlier account selection when the view is
        // rebuilt.
        marketplaceTransaction =
            (JsonUtils.fromJson(args.marketplaceTransaction, MarketplaceTransaction::class.java) as MarketplaceTransaction)
        product =
            (JsonUtils.fromJson(args.product, ActionResultItemFsDetailsShared::class.java) as ActionResultItemFsDetailsShared)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the view returned by the base class.
        binding = FragmentPurchaseConfirmationBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )
        )
        return binding.root
    }

    /**
     * Takes the id of the first account in the summary, stores it on the transaction and calls
     * finishPayment again with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        marketplaceTransaction.challengeAccountId = event.getFirstAccount().id
        showProgress(true)
        MarketplaceService.getInstance().finishPayment(marketplaceTransaction)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceFinishPaymentResponseEvent(event: TransactionResult) {
        showProgress(false)
        // Info is checked first: it and the product are turned back into JSON and passed as
        // arguments to the success screen, which parses them again. If both info and error are
        // null, only the spinner is hidden.
        if (event.info != null) {
            navController.navigate(
                StringPairFactory.actionToPurchaseSuccess(
                    JsonUtils.toJson(event.info),
                    JsonUtils.toJson(product)
                )
            )
        } else if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Non-sticky events posted while the fragment is stopped are not delivered here, so they
        // cannot clear the progress indicator.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            PurchaseConfirmBackCallback(this))
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // The progress indicator shown here is hidden only by the response handler.
            showProgress(true)
            MarketplaceService.getInstance().finishPayment(marketplaceTransaction)
        })
        populate()
    }
}
