/*
 * Dismisses the sheet's dialog as soon as its bottom sheet reaches the collapsed state; sliding is
 * ignored.
 */
package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.checkhasaccesss.CheckAccessToCurrentPhoneNumberBottomSheet

class SheetDismissCallback(
    private val sheet: CheckAccessToCurrentPhoneNumberBottomSheet
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // dialog may be null, and then the collapse does nothing.
            sheet.dialog?.dismiss()
        }
    }
}
