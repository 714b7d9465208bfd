/*
 * Stops pull-to-refresh from taking over sideways drags. Once a move strays more than the touch
 * slop horizontally from the down point, interception is declined, leaving the gesture to the
 * children.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeToRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private var mPrevX = 0f
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> mPrevX = MotionEvent.obtain(event).x
            // With a slop of 16 px and a down at x=100, a move to x=120 gives 20 > 16 and returns
            // false.
            MotionEvent.ACTION_MOVE -> if (Math.abs(event.x - mPrevX) > mTouchSlop) {
                return false
            }
        }

        return super.onInterceptTouchEvent(event)
    }
}
