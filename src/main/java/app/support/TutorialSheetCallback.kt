/*
 * Dismisses the tutorial fragment's dialog once its bottom sheet collapses. Sliding and every
 * other state change are ignored.
 */
package app.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sa.com.brasafen.ui.tutorialviewpager.TutorialBottomSheetFragment

class TutorialSheetCallback(private val fragment: TutorialBottomSheetFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // No-op
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // If the fragment has no dialog, the safe call does nothing.
            fragment.dialog?.dismiss()
        }
    }
}
