/*
 * Closes the cancel-ticket sheet's dialog once the sheet reaches the collapsed state, so
 * collapsing acts as dismissal.
 */
package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.cancelticket.compose.CancelTicketBottomSheetDialogFragment

class CancelTicketSheetCallback(
    private val fragment: CancelTicketBottomSheetDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // The safe call does nothing when the fragment has no dialog.
            fragment.dialog?.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
