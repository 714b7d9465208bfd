/*
 * Classifies gestures reported by a GestureDetector and forwards them to GestureCallbacks. Flings
 * become swipes in one of four directions, and long presses, single-tap-ups and double taps are
 * passed on directly.
 */
package app.support

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener2(private val gestureCallbacks: GestureCallbacks) : GestureDetector.SimpleOnGestureListener() {


    override fun onFling(
        motionEventStart: MotionEvent?,
        motionEventCurrent: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        var result = false
        try {
            // A null start event counts as starting at 0, so each difference becomes the current
            // coordinate itself.
            val diffY = motionEventCurrent.y - (motionEventStart?.y ?: 0f)
            val diffX = motionEventCurrent.x - (motionEventStart?.x ?: 0f)
            // The axis with the larger travel decides the swipe, and equal travel falls to the
            // vertical branch.
            if (abs(diffX) > abs(diffY)) {
                // A swipe needs more than 100 of travel and more than 100 of velocity on that
                // axis. For example, dx -150 with vx -300 and dy 20 calls onSwipeLeft and returns
                // true, while dx 80 returns false.
                if (abs(diffX) > 100 && abs(velocityX) > 100) {
                    if (diffX > 0) {
                        gestureCallbacks.onSwipeRight()
                    } else {
                        gestureCallbacks.onSwipeLeft()
                    }
                    result = true
                }
            } else if (abs(diffY) > 100 && abs(velocityY) > 100) {
                // Screen y grows downward, so a positive diffY is a swipe down.
                if (diffY > 0) {
                    gestureCallbacks.onSwipeDown()
                } else {
                    gestureCallbacks.onSwipeUp()
                }
                result = true
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return result
    }

    /**
     * Returning true on down lets the detector keep following the gesture so it can report flings
     * and taps.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        gestureCallbacks.onLongPress()
        super.onLongPress(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        gestureCallbacks.onSingleTap()
        return super.onSingleTapUp(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        gestureCallbacks.onDoubleTap()
        return super.onDoubleTap(e)
    }
}
