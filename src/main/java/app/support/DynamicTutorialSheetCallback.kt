/*
 * Bottom-sheet callback tied to one tutorial fragment: it ignores sliding and closes the
 * fragment's dialog once the sheet settles collapsed.
 */
package app.support

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import sa.com.brasafen.ui.tutorialviewpager.DynamicTutorialBottomSheetFragment

class DynamicTutorialSheetCallback(
    private val fragment: DynamicTutorialBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(sheet: View, slide: Float) {}

    override fun onStateChanged(sheet: View, state: Int) {
        // Collapsing the sheet dismisses the whole dialog.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            // If the fragment has no dialog, nothing happens.
            fragment.dialog?.dismiss()
        }
    }
}
