package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.fragment.profile.changephonenumber.changephonenumberstatus.ChangeNumberStatusFragment

/**
 * The change-number status fragment's Compose content, which ChangeNumberStatusContent2 draws
 * inside the adaptive theme: the status screen ChangeNumberStatusContent builds.
 */
class ChangeNumberStatusBody(private val fragment: ChangeNumberStatusFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChangeNumberStatusContent(fragment).Content()
    }
}
