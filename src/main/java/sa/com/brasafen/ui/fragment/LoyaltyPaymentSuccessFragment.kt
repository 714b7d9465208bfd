/*
 * Shows the success screen after a payment that used a loyalty tier balance, built from the
 * navigation arguments: the transaction JSON is parsed for share text, and the total and tier-paid
 * amounts are formatted into labels. The screen also records analytics events and plays an
 * animation after a short delay. onCreateView sets pushPayment, which goBack later reads. Both the
 * done button and the toolbar navigation button call goBack, so every exit from the screen takes
 * the same back-stack route.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.CurrencyFormatter
import app.support.MainActivity2
import app.support.ShareIntentHelper
import app.support.StringRes
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.newFragmentHelper

import io.swagger.client.model.TransactionInfo

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLoyaltyPaymentSuccessBinding

class LoyaltyPaymentSuccessFragment : StcBaseFragment() {
    /**
     * Assigned in onCreateView from the view the base class inflates, and must not be read before
     * then.
     */
    private var binding by newFragmentHelper<FragmentLoyaltyPaymentSuccessBinding>()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_loyalty_payment_success
    }

    /**
     * Stays false unless onCreateView sees one of the push-payment transaction types, so goBack
     * falls back to a home destination by default.
     */
    private var pushPayment: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyPaymentSuccessBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        val args = LoyaltyPaymentSuccessFragmentArgs.fromBundle(requireArguments())
        // Parsed once here and captured by the share click listener, so sharing always uses this
        // transaction's shareText.
        val transactionInfo = JsonUtils.fromJson(
            args.transactionInfo,
            TransactionInfo::class.java
        )
        val transactionType = args.transactionType
        AnalyticsTracker.getInstance().trackTransactionSuccess(transactionType, false)
        binding.completeLayout.background = ThemeUtils.createBackgroundDrawable(requireActivity())

        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            goBack()
        })

        binding.shareButtonText.setOnClickListener(ClickListenerWrapper {
            ShareIntentHelper.shareText(
                requireActivity(),
                getString(StringRes.share_title),
                transactionInfo.shareText
            )
        })

        // Both amount labels go through the same absoluteValue then formatAmount path with the
        // same flag and activity, so they render consistently.
        binding.totalAmountText.text = CurrencyFormatter.formatAmount(
            CurrencyFormatter.absoluteValue(args.totalAmount),
            true,
            requireActivity()
        )

        binding.paidWithGiftAmount.text = CurrencyFormatter.formatAmount(
            CurrencyFormatter.absoluteValue(args.loyaltyPaymentAmount),
            true,
            requireActivity()
        )
        binding.paidWithGift.text =
            getString(StringRes.paid_with_tier_name, args.loyaltyTierName)
        // With no handler the animation never starts; otherwise it starts 500 ms after the view is
        // built.
        mainWeakHandler?.let { handler ->
            val animationView = binding.animationView
            handler.postDelayed({
                animationView.playAnimation()
            }, 500)
        }
        // transaction types 17 and 12 return to the push payment start on exit
        pushPayment =
            transactionType == 17 || transactionType == 12
        AnalyticsTracker.getInstance().onQitafPayment()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setNavigationButtonClickListener {
            goBack()
        }
    }

    private fun goBack() {
        val navDestination: Int
        val inclusive: Boolean
        // For example, type 12 inside MainActivity2 pops up to and including push_payment_start.
        // The same type in any other activity pops to home and keeps it.
        if (pushPayment && requireActivity() is MainActivity2) {
            navDestination = ViewIds.push_payment_start
            inclusive = true
        } else {
            navDestination =
                if (requireActivity() is MainActivity2) ViewIds.main_home else ViewIds.home
            inclusive = false
        }
        // A non-inclusive pop leaves the home destination on screen, while an inclusive pop
        // removes the push payment start as well.
        navController.popBackStack(
            navDestination,
            inclusive
        )
    }

}
