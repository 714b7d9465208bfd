/*
 * Wraps the trust-device navigation targets as a sealed type whose direction builds NavDirections
 * on every read, here passing RegistrationSuccess's nullable argument to the factory.
 */
package sa.com.brasafen.ui.trustDevice.navigation

import androidx.annotation.Keep
import androidx.navigation.NavDirections

import app.support.DetailDestination
import app.support.RegistrationSuccessDirectionsFactory

@Keep
sealed class TrustDeviceDirections():DetailDestination {
    abstract override val direction: NavDirections
    @Keep
    data class RegistrationSuccess(val mainActivityRequiredArg: String?) : TrustDeviceDirections() {
        /**
         * A getter rather than a stored value, so each access creates a new NavDirections.
         */
        override val direction: NavDirections
            get() = RegistrationSuccessDirectionsFactory.create(mainActivityRequiredArg)
    }
}
