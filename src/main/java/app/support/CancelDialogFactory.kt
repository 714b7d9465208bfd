/*
 * Creates the spinning-game cancel bottom sheet, shows it through the given fragment manager,
 * attaches the saved bundle as its arguments, and returns it.
 */
package app.support

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import sa.com.brasafen.ui.eidya.spinninggame.cancel.SpinningGameCancelBottomSheetDialog

class CancelDialogFactory {
    fun showCancelDialog(
        fragmentManager: FragmentManager,
        savedBundle: Bundle
    ): SpinningGameCancelBottomSheetDialog {
        val dialog = SpinningGameCancelBottomSheetDialog()
        dialog.show(fragmentManager, StringTable.decode(7308))
        dialog.arguments = savedBundle
        return dialog
    }
}
