/*
 * Dismisses the no-access bottom sheet's dialog as soon as the sheet settles in the collapsed
 * state. Slide progress is ignored.
 */
package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.hasnoaccess.NoAccessToCurrentPhoneNumberBottomSheet

class NoAccessBottomSheetCallback(private val sheet: NoAccessToCurrentPhoneNumberBottomSheet) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // The dialog is null when the fragment has none showing; the safe call then does
            // nothing.
            sheet.dialog?.dismiss()
        }
    }
}
