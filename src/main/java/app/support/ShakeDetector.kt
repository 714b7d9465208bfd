/*
 * Counts shakes from accelerometer events and reports the running count to the listener. Shakes
 * that come within three seconds of each other belong to one series.
 */
package app.support

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    companion object

    private var shakeListener: IntListener? = null

    private var shakeCount = 0

    private var lastShakeTime = 0L

    fun setCallback(callback: IntListener?) {
        this.shakeListener = callback
    }

    /**
     * Dividing by standard gravity gives g units, so a phone at rest reads about 1.0. Only a
     * magnitude above 2.7 g, about 26.5 m/s², counts as a shake.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (shakeListener != null) {
            val mAccelX = event.values[0] / SensorManager.GRAVITY_EARTH
            val mAccelY = event.values[1] / SensorManager.GRAVITY_EARTH
            val mAccelZ = event.values[2] / SensorManager.GRAVITY_EARTH
            val mAccel =
                sqrt((mAccelX * mAccelX + mAccelY * mAccelY + mAccelZ * mAccelZ).toDouble()).toFloat()
            if (mAccel > 2.7f) {
                val shakeTime = System.currentTimeMillis()

                // A spike within 500 ms of the last counted shake is dropped without moving
                // lastShakeTime, so one shake is not counted twice.
                if (lastShakeTime + 500 > shakeTime) {
                    return
                }
                // A gap of more than 3000 ms starts a new series. Because lastShakeTime starts at
                // 0, the first shake ever also resets, and the listener gets 1.
                if (lastShakeTime + 3000 < shakeTime) {
                    shakeCount = 0
                }
                lastShakeTime = shakeTime
                shakeCount++

                shakeListener!!.onIndexChanged(shakeCount)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }
}
