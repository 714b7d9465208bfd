/*
 * Lists the customer's virtual accounts for bank transfers. The base class creates the root and it
 * is bound here. onViewCreated sets the title and icon, then observes the host activity's customer
 * accounts and rebuilds the list on each emission. The info menu item opens the info destination
 * and other items go to the base handler.
 */
package sa.com.brasafen.ui.addmoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.getHostActivity
import app.support.BankTransferInfoAdapter
import app.support.BankTransferInfoDirections
import app.support.ErrorCodes
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringRes
import app.support.ViewIds

import io.swagger.client.model.CustomerAccounts

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBankTransferInfoBinding

class BankTransferInfoFragment : StcBaseFragment() {

    private var binding: FragmentBankTransferInfoBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId() = LayoutIds.fragment_bank_transfer_info

    override fun getMenuResourceId() = ErrorCodes.info_menu

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankTransferInfoBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onMenuItemClicked(menuItem: MenuItem) {
        if (menuItem.itemId == ViewIds.action_info) {
            val directions = BankTransferInfoDirections.actionShowInfo()
            navController.navigate(directions)
        } else super.onMenuItemClicked(menuItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.bank_transfer_title)
        showNavigationIcon(true, NavIcon.DOWN)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // a fresh one is registered when the view is recreated, so it never writes to an old
        // binding.
        getHostActivity().getCustomerAccounts(false)
            .observe(viewLifecycleOwner, Observer<CustomerAccounts> { customerAccounts ->
                binding.recyclerView.run {
                    // Each emission replaces the adapter, animator and layout manager outright
                    // instead of updating the old adapter, so the list shows the latest
                    // virtualAccounts.
                    adapter = BankTransferInfoAdapter(customerAccounts.virtualAccounts)
                    itemAnimator = DefaultItemAnimator()
                    layoutManager = LinearLayoutManager(requireContext())
                }
            })
    }

}
