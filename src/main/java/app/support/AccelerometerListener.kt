/*
 * Reacts to an index change by toggling the home fragment's visibility while it is at least
 * started, then unregisters the accelerometer and re-registers it one second later through the
 * fragment's handler.
 */
package app.support

import androidx.lifecycle.Lifecycle
import sa.com.brasafen.ui.fragment.home.HomeFragment

class AccelerometerListener(
    private val homeFragment: HomeFragment
) : IntListener {
    private val delayRunnable = Runnable {
        homeFragment.registerAccelerometerSensor()
    }

    override fun onIndexChanged(newRoll: Int) {
        if (homeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            homeFragment.toggleVisibility()
        }

        // Re-registration is only scheduled when mainWeakHandler is not null; otherwise nothing
        // here registers the accelerometer again.
        homeFragment.unRegisterAccelerometerSensor()
        homeFragment.mainWeakHandler?.postDelayed(
            delayRunnable,
            1000L
        )
    }
}
