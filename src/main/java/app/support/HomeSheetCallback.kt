/*
 * Reacts to the home fragment's bottom sheet. On expansion it resets the child home fragment if
 * the onboarding flag is set and marks it expanded. It then rotates the fab forward, shows a
 * shimmer and loads records into the transaction layout. On collapse it only rotates the fab back.
 */
package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.swagger.client.model.TransactionList
import sa.com.brasafen.ui.fragment.home.HomeFragment
import sa.com.brasafen.ui.fragment.moven.MovenHomeFragment

class HomeSheetCallback(private val fragment: HomeFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(view: View, i: Int) {
        // Only the expanded and collapsed states are handled; other states are ignored.
        if (i == BottomSheetBehavior.STATE_EXPANDED) {
            val mainBottomSheetFragment = fragment.childFragmentManager.fragments.filterIsInstance<MovenHomeFragment>().firstOrNull()
            if (mainBottomSheetFragment != null) {
                if(SessionManager.getInstance().getOnboardingFlag())
                    mainBottomSheetFragment.resetAll()
                mainBottomSheetFragment.setMainBottomSheetExpanded()
            }
            fragment.rotateFabForward()
            fragment.showLoadingTransactionShimmer()
            // The observer is bound to the view lifecycle owner, so LiveData stops delivering once
            // the fragment's view is destroyed. A new observer is added on every expansion.
            FragmentNavHelper.getHostActivity(fragment).loadRecords(false).observe(fragment.viewLifecycleOwner, FunctionObserverAdapter<Any?> { transactionList ->
                fragment.hideLoadingTransactionShimmer()
                // The cast throws if the emitted value is not a TransactionList. If the list is
                // null, the shimmer is hidden but the layout is left unchanged.
                val transactions = (transactionList as TransactionList).transactions
                if (transactions != null) {
                    // For example, 8 transactions pass subList(0, 5), a view of the first five,
                    // while 3 are passed whole.
                    if (transactions.size > 5) {
                        fragment.refreshTransactionsLayout(transactions.subList(0, 5), false)
                    } else {
                        fragment.refreshTransactionsLayout(transactions, false)
                    }
                }
            })
        } else if (i == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.rotateFabBackward()
        }
    }

    override fun onSlide(view: View, f: Float) {}
}
