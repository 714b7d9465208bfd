/*
 * A base touch listener that passes every touch event to a GestureDetector driven by
 * SwipeGestureListener3, which is given this listener. Subclasses override only the swipe
 * callbacks they need, and the rest do nothing.
 */
package app.support

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class SwipeGestureListener(context: Context) : View.OnTouchListener {
    companion object {
        val swipeDistance = 1
        val swipeVelocity = 1
        const val maxSwipeItems = 8
    }

    private val gestureDetector: GestureDetector =
        GestureDetector(context, SwipeGestureListener3(this))

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}

    /**
     * The detector's result tells the view whether the event was consumed.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(motionEvent)
}
