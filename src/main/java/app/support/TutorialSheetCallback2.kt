package app.support

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import sa.com.brasafen.ui.tutorialviewpager.DynamicTutorialBottomSheetFragment

class TutorialSheetCallback2(
    private val fragment: DynamicTutorialBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(sheet: View, slide: Float) {}

    override fun onStateChanged(sheet: View, state: Int) {
        // 4 is BottomSheetBehavior's collapsed state, so collapsing the sheet dismisses the whole
        // dialog.
        if (state == 4) {
            fragment.dialog?.dismiss()
        }
    }
}
