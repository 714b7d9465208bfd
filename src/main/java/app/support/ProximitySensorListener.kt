/*
 * Turns proximity sensor readings into a home visibility toggle. A filter decides which readings
 * count: at first only near readings (value 0) pass, and after one passes only far readings do.
 * When a reading passes and raised was clear, the fragment toggles if started. The sensor is then
 * unregistered and re-registered one second later through the fragment's handler.
 */
package app.support

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicBoolean
import sa.com.brasafen.ui.fragment.home.HomeFragment

class ProximitySensorListener(
    private val homeFragment: HomeFragment
) : SensorEventListener {

    /**
     * Set by the reading that toggles and cleared by any rejected reading, so consecutive passing
     * readings toggle only once.
     */
    private val raised = AtomicBoolean()
    // the first accepted reading must be "near"; after that only "far" readings are accepted
    private var eventState: (SensorEvent) -> Boolean =
        { event -> isNear(event) }

    private val registerProximityRunnable = Runnable {
        homeFragment.registerProximitySensor()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event, a different sensor type or a reading the current filter rejects clears
        // raised and does nothing else.
        if (event == null || event.sensor?.type != Sensor.TYPE_PROXIMITY || eventState(event).not()) {
            raised.set(false)
            return
        }

        eventState = { sensorEvent -> isFar(sensorEvent) }

        // Example: readings 0, 5, 0, 5 toggle on the first 0 and on the second 5. The first 5
        // finds raised already set, and the second 0 fails isFar and clears raised.
        if (raised.getAndSet(true))
            return

        if (homeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            homeFragment.toggleVisibility()
        }
        homeFragment.unRegisterProximitySensor()
        homeFragment.mainWeakHandler?.postDelayed(
            registerProximityRunnable,
            1000L
        )
    }

    /**
     * Near means the first value is exactly 0.0; any other value counts as far.
     */
    private fun isNear(event: SensorEvent) = event.values[0] == 0.0f

    private fun isFar(event: SensorEvent) = event.values[0] != 0.0f
}
