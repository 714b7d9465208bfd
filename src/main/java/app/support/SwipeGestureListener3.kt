/*
 * Turns fling gestures into swipe callbacks: the larger axis of movement picks horizontal or
 * vertical, and a swipe counts only when distance and velocity on that axis both exceed
 * SwipeGestureListener's thresholds.
 */
package app.support

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener3(
    private val callback: SwipeGestureListener
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the gesture; without it the detector would not deliver the later
     * fling.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return try {
            // A missing start event counts as origin 0, so the difference becomes e2's raw
            // coordinate.
            val diffY = e2.y - (e1?.y ?: 0f)
            val diffX = e2.x - (e1?.x ?: 0f)

            // Ties between the axes go to the vertical branch.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SwipeGestureListener.swipeDistance && abs(velocityX) > SwipeGestureListener.swipeVelocity) {
                    if (diffX > 0) {
                        callback.onSwipeLeft()
                    } else {
                        callback.onSwipeUp()
                    }
                    return true
                }
            } else {
                if (abs(diffY) > SwipeGestureListener.swipeDistance && abs(velocityY) > SwipeGestureListener.swipeVelocity) {
                    if (diffY > 0) {
                        callback.onSwipeDown()
                    } else {
                        callback.onSwipeRight()
                    }
                    return true
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
