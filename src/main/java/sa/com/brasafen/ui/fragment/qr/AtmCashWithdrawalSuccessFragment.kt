/*
 * Shows the end screen after an ATM cash withdrawal and records a transaction success with the
 * analytics tracker. The done button and the navigation button both pop back to the
 * `cash_withdrawal_start` destination. Tracking sits in `onCreateView`, so each new view of this
 * fragment records one more success event.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.ViewIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAtmCashWithdrawalSuccessBinding

class AtmCashWithdrawalSuccessFragment : StcBaseFragment() {
    private var binding by newFragmentHelper<FragmentAtmCashWithdrawalSuccessBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAtmCashWithdrawalSuccessBinding.bind(view)

        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // With `inclusive` set to false, the start destination stays on the stack and becomes
            // the visible screen.
            navController.popBackStack(ViewIds.cash_withdrawal_start,false)
        })

        AnalyticsTracker.getInstance().trackTransactionSuccess(5, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hidden, yet the navigation button still gets the same pop-back action as
        // the done button.
        hideToolbar()
        setNavigationButtonClickListener { navController.popBackStack(ViewIds.cash_withdrawal_start,false) }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_atm_cash_withdrawal_success
    }
}
