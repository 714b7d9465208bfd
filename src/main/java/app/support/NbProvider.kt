/*
 * Returns the shared BiometricAuthManager, installing BiometricAuthManager.Default first if no
 * instance has been set.
 */
package app.support

class NbProvider private constructor(){
    companion object {

        fun getInstance(): BiometricAuthManager {
            if (BiometricAuthManager.getInstance() == null) BiometricAuthManager.setInstance(
                BiometricAuthManager.Default
            )
            return BiometricAuthManager.getInstance()!!
        }
    }
}
