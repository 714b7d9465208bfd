/*
 * Creates NoAccessToCurrentPhoneNumberBottomSheet with the positive-action callback, shows it
 * through the given FragmentManager under a fixed tag, and returns the shown sheet to the caller.
 */
package app.support

import androidx.fragment.app.FragmentManager
import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.hasnoaccess.NoAccessToCurrentPhoneNumberBottomSheet

object NoAccessSheetLauncher {
    fun showNoAccessSheet(
        fragmentManager: FragmentManager,
        onPositiveAction: () -> Unit
    ): NoAccessToCurrentPhoneNumberBottomSheet {
        return NoAccessToCurrentPhoneNumberBottomSheet(onPositiveAction).apply {
            show(fragmentManager, StringTable.decode(0x13dc1))
        }
    }
}
