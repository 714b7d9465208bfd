/*
 * Watches the not-satisfied bottom sheet's state and dismisses its dialog once the sheet
 * collapses. Slide movement is ignored.
 */
package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sa.com.brasafen.ui.ticketmanagement.survey.compose.NotSatisfiedBottomSheetDialogFragment

class NotSatisfiedSheetCallback(
    private val sheet: NotSatisfiedBottomSheetDialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Nothing happens when the fragment has no dialog.
            sheet.dialog?.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
