/*
 * Shows the failed-purchase screen with the toolbar hidden and a single done button.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.ViewIds

import dagger.hilt.android.AndroidEntryPoint

import sa.com.brasafen.databinding.FragmentPurchaseErrorBinding

@AndroidEntryPoint
class PurchaseErrorFragment : Hilt_PurchaseErrorFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_purchase_error
    private var binding by FragmentFactory.newFragmentHelper<FragmentPurchaseErrorBinding>(this)

    private fun setClickListeners() {
        binding.btnDone.setOnClickListener(ClickListenerWrapper {
            // Pops back to prepaid_services_fragment and keeps it, since inclusive is false, so
            // every destination above it is removed. If that destination is not on the back stack,
            // nothing is popped.
            navController.popBackStack(ViewIds.prepaid_services_fragment, false)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPurchaseErrorBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setClickListeners()
    }
}
