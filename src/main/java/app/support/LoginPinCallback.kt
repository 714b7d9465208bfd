/*
 * On a result, this logs in with the device GUID, the stored phone and the PIN typed into the
 * fragment. On completion it clears the PIN field.
 */
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import sa.com.brasafen.ui.login.LoginFragment

class LoginPinCallback(private val fragment: LoginFragment) : ResultCallback15 {

    override fun onResult(point: GeoPoint) {
        CoroutineDispatchers.launch(fragment.lifecycleScope) {
            // Login runs only while the fragment is at least STARTED, checked inside the launched
            // coroutine.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

                AuthRepository.getInstance().login(
                    AppConfig.getInstance().buildDevice()?.getDeviceGuid(),
                    SessionManager.getInstance().getPhone(),
                    fragment.binding.pinCodeView.text,
                    false
                )
            }
        }
    }

    override fun onComplete() {
        if (
            fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            fragment.binding.pinCodeView.clearText()
        }
    }


}
