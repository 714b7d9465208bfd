/*
 * Runs the change-password panel: a ChangePasswordView collects the current password and the new
 * password twice, and this fragment checks that the two new entries match before sending the
 * request through Analytics.getInstance().changePassword. The answer arrives later as a
 * PasswordResult on EventBus, and it is only received between onStart and onStop, when the
 * fragment is registered. On success the view switches to its success scene, and its OK button
 * closes the panel.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.Analytics
import app.support.BiometricAuthManager
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.PasswordResult
import app.support.StringRes

import io.swagger.client.model.ChangePassword

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentChangePasswordBinding
import sa.com.brasafen.ui.view.ChangePasswordView

class ChangePasswordFragment : StcBaseFragment(), ChangePasswordView.ChangePasswordViewListener {

    private var binding by FragmentFactory.newFragmentHelper<FragmentChangePasswordBinding>(this)

    override fun getLayoutResId() = LayoutIds.changePassword

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePasswordEvent(changePasswordEvent: PasswordResult) {
        // Progress is cleared for every result. A result that is neither a success nor carries an
        // error only hides the spinner and leaves the view as it is.
        showProgress(false)
        if (changePasswordEvent.isSuccess) {
            binding.changePasswordView.showSuccessScene()
            // The biometric cipher is reset only after a confirmed change, never when a request is
            // merely sent.
            BiometricAuthManager.Default.resetCipher()
        } else if (changePasswordEvent.error != null) {
            postErrorTypeAlerterEvent(changePasswordEvent.error)
            // Re-shows the form so the user can try again after the error alert.
            binding.changePasswordView.show()

        }
    }

    override fun onChangePasswordFieldsReady(currentPwd: String?, newPwd: String?, newPwdAgain: String?) {
        // Plain string equality, so two null entries count as a match. A mismatch returns before
        // the keyboard is hidden or progress is shown.
        if (newPwd != newPwdAgain) {
            postErrorTypeAlerterEvent(getString(StringRes.passwordsMismatch))
            return
        }
        hideKeyboard()
        val changePasswordRequest = ChangePassword()
        changePasswordRequest.oldPassword = currentPwd
        changePasswordRequest.newPassword = newPwd
        // In this class only onChangePasswordEvent turns this spinner off, so it stays until a
        // PasswordResult is delivered.
        showProgress(true)
        Analytics.getInstance().changePassword(changePasswordRequest)
    }

    override fun onChangePasswordViewOkClicked() {
        closeSlidingPanel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view that the base class inflates from getLayoutResId, so that layout must
        // be the one FragmentChangePasswordBinding expects.
        binding = FragmentChangePasswordBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onPasscodeError(message: String?) {
        postErrorTypeAlerterEvent(message)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors the registration in onStart, so results that
        // arrive while the fragment is stopped never reach this subscriber.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.changePasswordTitle)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        this.setNavigationButtonClickListener {
            closeSlidingPanel()
        }
        binding.changePasswordView.show()
        binding.changePasswordView.setListener(this)
    }
}
