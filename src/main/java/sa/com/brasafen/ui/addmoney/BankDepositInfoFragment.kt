/*
 * Shows the bank deposit information screen with the bank transfer title and a down navigation
 * icon; its okay button pops this destination, returning to whichever screen opened it.
 */
package sa.com.brasafen.ui.addmoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringRes

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBankInstantDepositBinding

class BankDepositInfoFragment : StcBaseFragment() {

    private var binding: FragmentBankInstantDepositBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId() = LayoutIds.fragment_bank_instant_deposit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class creates the root view, and bind looks up this binding's child views
        // inside it, so that root must hold the bank instant deposit layout and be bound before
        // onViewCreated reads binding.
        binding = FragmentBankInstantDepositBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.bank_transfer_title)
        showNavigationIcon(true, NavIcon.DOWN)
        binding.okayButton.setOnClickListener {
            navController.popBackStack()
        }
    }

}
