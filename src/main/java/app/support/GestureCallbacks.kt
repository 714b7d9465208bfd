package app.support

/**
 * What SwipeGestureListener2 reports: a fling in one of four directions, a long press, a single
 * tap and a double tap.
 */
interface GestureCallbacks {
    fun onSwipeRight()
    fun onSwipeLeft()
    fun onSwipeUp()
    fun onSwipeDown()
    fun onLongPress()
    fun onSingleTap()
    fun onDoubleTap()
}
