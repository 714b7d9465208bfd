/*
 * Closes a dialog once its bottom sheet reaches the collapsed state, so dragging the sheet down
 * dismisses it. Other states and slide movement leave the dialog open.
 */
package app.support

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogDismissSheetCallback(private val dialog: Dialog): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            dialog.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
