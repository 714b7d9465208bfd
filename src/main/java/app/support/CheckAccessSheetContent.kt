/*
 * Supplies the Compose content of the current-phone-number access sheet: a confirmation sheet
 * whose answer closes the sheet and then reports whether the user still has access.
 */
package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.checkhasaccesss.CheckAccessToCurrentPhoneNumberBottomSheet

class CheckAccessSheetContent(private val sheet: CheckAccessToCurrentPhoneNumberBottomSheet) {
    @Composable
    fun composeContent() {

        ConfirmationSheet {
            dismissAndNotify(sheet, it)
        }
    }

    private fun dismissAndNotify(
        sheet: CheckAccessToCurrentPhoneNumberBottomSheet, accessApproved: Boolean
    ) {
        // Dismisses first, so either callback runs with the sheet already closing.
        sheet.dismiss()
        if (accessApproved) sheet.onUserHasAccessToCurrentPhoneNumber()
        else sheet.onUserHasNoAccessToCurrentPhoneNumber()
    }
}
