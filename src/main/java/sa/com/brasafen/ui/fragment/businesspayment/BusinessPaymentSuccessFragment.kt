/*
 * Shows the success screen for a business payment, using a TransactionInfo decoded from the
 * navigation argument. The message shows the info's amount, passed through absoluteValue and
 * formatted with the currency flag set. Share sends the info's share text. The done button and the
 * navigation button each set an empty fragment result under their own key, then pop back to the
 * business payments destination.
 */
package sa.com.brasafen.ui.fragment.businesspayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ActionIds
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ShareIntentHelper
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.newFragmentHelper
import io.swagger.client.model.TransactionInfo
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBusinessPaymentSuccessBinding

class BusinessPaymentSuccessFragment : StcBaseFragment() {

    private var binding: FragmentBusinessPaymentSuccessBinding by newFragmentHelper()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_business_payment_success
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessPaymentSuccessBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState))
        val args = BusinessPaymentSuccessFragmentArgs.fromBundle(requireArguments())
        val info = JsonUtils.fromJson(args.transactionInfo, TransactionInfo::class.java)

        binding.completeLayout.background = ThemeUtils.createBackgroundDrawable(activity)
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            parentFragmentManager.setFragmentResult(
                StringTable.decode(21084), Bundle())
            // Passing false as inclusive keeps the business payments destination on the stack, so
            // it becomes the visible screen.
            navController.popBackStack(ActionIds.business_payments_destination, false)
        })
        binding.shareButtonText.setOnClickListener(ClickListenerWrapper {
            ShareIntentHelper.shareText(
                activity, StringTable.decode(21086), info.shareText)
        })

        binding.descriptionText.text = getString(
            StringRes.business_payment_success_message,
            CurrencyFormatter.formatAmount(
                CurrencyFormatter.absoluteValue(info.amount),
                true,
                activity))

        // If mainWeakHandler is null, the animation is never started. Otherwise it starts 500 ms
        // after the view is built.
        mainWeakHandler?.postDelayed({
            binding.animationView.playAnimation()
        }, 500L)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With the toolbar hidden, the navigation button does the same thing as the done button.
        hideToolbar()
        setNavigationButtonClickListener {
            parentFragmentManager.setFragmentResult(StringTable.decode(21089), Bundle())
            navController.popBackStack(ActionIds.business_payments_destination, false)
        }
    }
}
