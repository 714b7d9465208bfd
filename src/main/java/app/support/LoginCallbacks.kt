/*
 * Login callbacks bound to a fragment and a nullable credential. Completion hides the progress
 * indicator.
 */
package app.support

import androidx.lifecycle.lifecycleScope
import sa.com.brasafen.ui.login.LoginFragment

class LoginCallbacks(private val f: LoginFragment, private val credential: String?) : ResultCallback15 {

    override fun onComplete() {
        f.showProgress(show = false)
    }

    /**
     * Runs login in the fragment's lifecycleScope with the device GUID (null if no device is
     * built), the session phone, the credential and true.
     */
    override fun onResult(loc: GeoPoint) {
        CoroutineDispatchers.launch(f.lifecycleScope) {
            AuthRepository.getInstance().login(
                AppConfig.getInstance().buildDevice()
                    ?.getDeviceGuid(),
                SessionManager.getInstance().phone, credential, true
            )
        }
    }
}
