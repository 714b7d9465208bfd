/*
 * Renders the result screen for a phone number change as Compose content, reading the fragment's
 * args and handing the button action back to the fragment.
 */
package app.support

import androidx.compose.runtime.Composable

import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumberstatus.ChangeNumberStatusFragment

class ChangeNumberStatusContent(private val fragment: ChangeNumberStatusFragment) {

    @Composable
    fun Content() {
        // The image, title and subtitle all branch on the same isPhoneNumberChanged flag, so
        // success shows only the done set and failure only the failed set; the button calls
        // onDoneActionClicked either way.
        ShowStatus(
            image = if (fragment.args.isPhoneNumberChanged) R.drawable.ic_light_done else R.drawable.ic_light_failed,
            title = fragment.getString(
                if (fragment.args.isPhoneNumberChanged) R.string.change_mobile_number_done_title
                else R.string.failed_change_mobile_number_title
            ),
            subtitle = fragment.getString(
                if (fragment.args.isPhoneNumberChanged) R.string.change_mobile_number_done_first
                else R.string.your_request_to_change_your_number_to_is_failed
            ),
            onTryAgainClick = { fragment.onDoneActionClicked() }
        )
    }
}
