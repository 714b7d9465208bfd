/*
 * Supplies the Compose content of the no-access bottom sheet. The contact-us action closes the
 * sheet and then notifies it, while the other action only closes it.
 */
package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.fragment.profile.changephonenumber.currentphonenumber.hasnoaccess.NoAccessToCurrentPhoneNumberBottomSheet

class NoAccessBottomSheetContent(private val sheet: NoAccessToCurrentPhoneNumberBottomSheet) {

    @Composable
    fun Content() {
        NoAccessAndWrongDateContent(
            onContactUsClick = { onContactUsClicked(sheet) }
        ) { onDismissClicked(sheet) }
    }

    private fun onContactUsClicked(sheet: NoAccessToCurrentPhoneNumberBottomSheet) {
        // The sheet is dismissed before onContactUsCalled, so any follow-up action starts after it
        // has closed.
        sheet.dismiss()
        sheet.onContactUsCalled()
    }

    private fun onDismissClicked(sheet: NoAccessToCurrentPhoneNumberBottomSheet) {
        sheet.dismiss()
    }

}
