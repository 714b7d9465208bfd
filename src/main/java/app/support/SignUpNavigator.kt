/*
 * Responds to the three choices of a sign-up dialog. On show it clears the session and, if the
 * fragment is at least started, moves on to the password step with the entered details. On dismiss
 * it only clears the session, and on cancel it opens a URL.
 */
package app.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CustomerStatuses
import sa.com.brasafen.ui.register.signup.SignUpFragment

class SignUpNavigator(private val fragment: SignUpFragment,
    private val firstName: String?,
    private val middleName: String?,
    private val lastName: String?,
    private val mobileNumber: String?,
    private val nationalId: String?,
    private val customerStatus:CustomerStatuses?

):ClickListener{

    /**
     * The session is cleared even when navigation is skipped for a fragment not yet started or
     * already stopped.
     */
    override fun onShow() {
        SessionManager.getInstance().clearSession()
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
            fragment.navigateToPasswordFragment(firstName,middleName,
                lastName,mobileNumber,nationalId,customerStatus)
        }
    }

    override fun onDismiss() {
        SessionManager.getInstance()
            .clearSession()
    }

    override fun onCancel() {
        // requireContext throws if the fragment is no longer attached.
        UrlOpener.openUrl(fragment.requireContext(), InitMessages.getInstance()
            .getString(StringTable.decode(81860)))
    }
}
