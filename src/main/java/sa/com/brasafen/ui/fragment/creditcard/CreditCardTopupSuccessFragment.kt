/*
 * Shows the result of a successful credit card top-up: the amount taken from the TransactionInfo
 * JSON argument, an optional fee row, and an animation that starts after a short delay. The done
 * button picks where to return by comparing the fromFragment argument with two fixed strings. If
 * neither matches, it asks the RouteState whether the flow began from a local transfer. Back
 * navigation always returns to the add money screen.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.RouteState
import app.support.StringTable
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.newFragmentHelper

import com.badoo.mobile.util.WeakHandler

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.model.TransactionInfo

import sa.com.brasafen.databinding.FragmentCreditCardTopupSuccessBinding
import sa.com.brasafen.util.addmoney.Route

@AndroidEntryPoint
class CreditCardTopupSuccessFragment : Hilt_CreditCardTopupSuccessFragment() {

    private val args: CreditCardTopupSuccessFragmentArgs by navArgs()

    private var binding: FragmentCreditCardTopupSuccessBinding by newFragmentHelper()
    /**
     * Read only in the done button's last branch, and as a lateinit property it must be assigned
     * before that tap, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var addMoneySuccessHandler: RouteState

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_credit_card_topup_success
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentCreditCardTopupSuccessBinding.bind(
                super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        setNavigationButtonClickListener {
            // Passing false keeps the add money screen on the stack, so it ends up on top.
            navController.popBackStack(ViewIds.addMoneyFragment, false)
        }

        val transactionInfo =
                JsonUtils.fromJson(args.transactionInfo, TransactionInfo::class.java)

        binding.completeLayout.background =
                ThemeUtils.createBackgroundDrawable(requireContext())
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // Return to the screen the top-up flow was started from
            if (args.fromFragment == StringTable.get(33104)){
                // Passing true pops the reminder screen as well and lands on the screen beneath
                // it; the secondary origin branch below works the same way.
                navController.popBackStack(ViewIds.reminderFragment, true)
            } else if (args.fromFragment  == StringTable.get(33105)){
                navController.popBackStack(ViewIds.secondaryOriginFragment, true)
            }else {
                if (addMoneySuccessHandler.route == Route.LOCAL_TRANSFER) {
                    // The route is marked pending before popping back to the local transfer
                    // screen, which stays on the stack because inclusive is false.
                    addMoneySuccessHandler.markPending()
                    navController.popBackStack(ViewIds.localTransferFragment, false)
                } else {
                    navController.popBackStack(ViewIds.addMoneyFragment, false)
                }
            }
        })

        // isEmpty is true for both null and an empty string, so either one hides the fee row. The
        // analytics fee event is sent only when a fee is shown.
        if (TextUtils.isEmpty(args.fee)) {
            binding.feeLayout.visibility = View.GONE
        } else {
            binding.feeLayout.visibility = View.VISIBLE
            binding.feeAccountType.text = args.feeAccountName
            binding.feeAmount.text = CurrencyFormatter.formatAmount(args.fee, true, requireContext())
            val analytics = AnalyticsTracker.onRegistrationPhone()
            analytics.onQitafFeePayment()
        }
        binding.amountText.text = CurrencyFormatter.formatAmount(
                transactionInfo.amount, true, requireContext()
        )
        // The animation starts 500 ms after the view is set up; if mainWeakHandler is null,
        // nothing is posted and the animation never plays.
        mainWeakHandler?.postDelayed({ binding.animationView.playAnimation() }, 500)
    }
}
