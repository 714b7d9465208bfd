/*
 * Shows the success screen after a barcode top-up with the toolbar hidden, and records a
 * transaction-success analytics event when the view is built. The success animation starts after a
 * half-second delay. Both the done button and the navigation button pop the back stack to the
 * dashboard destination and keep that destination.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.AnalyticsTracker
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.autoCleared
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBarcodeTopupSuccessBinding

/**
 * TopUp with barcode successful TopupSuccessFragment
 */
class BarcodeTopupSuccessFragment : StcBaseFragment() {
    override fun getLayoutResId(): Int = LayoutIds.fragment_barcode_topup_success
    private var binding: FragmentBarcodeTopupSuccessBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated by the base class and only bound here, and the binding's root is
        // the view that gets returned.
        binding = FragmentBarcodeTopupSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        AnalyticsTracker.getInstance().trackTransactionSuccess(14, false)
        ThemeUtils.createBackgroundDrawable(requireActivity()).let {
            binding.completeLayout.background = it
        }
        binding.doneButton.setOnClickListener(ClickListenerWrapper { navController.popBackStack(ViewIds.dashboardMain, false) })
        // The animation starts after 500 ms; mainWeakHandler is nullable, so if it is null the
        // animation is never started.
        mainWeakHandler?.postDelayed(binding.animationView::playAnimation, 500)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setNavigationButtonClickListener { navController.popBackStack(ViewIds.dashboardMain, false) }
    }
}
