/*
 * Builds the check-access bottom sheet with its settings and gallery callbacks and shows it under
 * a fixed fragment tag. It returns the sheet so the caller keeps a handle for later dismissal.
 */
package app.support

import androidx.fragment.app.FragmentManager
import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.checkhasaccesss.CheckAccessToCurrentPhoneNumberBottomSheet

object CheckAccessSheetLauncher {
    fun show(
        manager: FragmentManager,
        onSettings: () -> Unit,
        onGallery: () -> Unit
    ): CheckAccessToCurrentPhoneNumberBottomSheet {
        val sheet = CheckAccessToCurrentPhoneNumberBottomSheet(onSettings, onGallery)
        sheet.show(manager, StringTable.decode(62476))
        return sheet
    }
}
