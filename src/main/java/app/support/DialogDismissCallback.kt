/*
 * Dismisses the date-of-birth bottom sheet's dialog once its sheet collapses; slide progress is
 * ignored.
 */
package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sa.com.brasafen.ui.register.signup.DateOfBirthPickerBottomSheetFragment

class DialogDismissCallback(
    private val fragment: DateOfBirthPickerBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the collapsed state dismisses; a null dialog makes the call a no-op.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.dialog?.dismiss()
        }
    }
}
