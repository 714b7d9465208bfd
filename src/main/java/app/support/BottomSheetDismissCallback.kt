/*
 * Bottom sheet callback that dismisses the given sheet's dialog once the sheet reaches the
 * collapsed state; slide progress is ignored.
 */
package app.support

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownBottomSheet

class BottomSheetDismissCallback(
    private val sheet: AgentDropdownBottomSheet,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // If the sheet has no dialog, the safe call makes this a no-op.
            sheet.dialog?.dismiss()
        }
    }
}
