/*
 * Keeps the prepaid services list's gestures from being taken over by its parent. Whenever a move
 * event passes through the list, the parent is asked to stop intercepting touches for the rest of
 * that gesture.
 */
package app.support

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.fragment.bills.StcBillsPrepaidFragment

class PrepaidServicesTouchListener(private val fragment: StcBillsPrepaidFragment) :
    RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(view: RecyclerView, motionEvent: MotionEvent): Boolean {
        val action = motionEvent.action
        if (action == MotionEvent.ACTION_MOVE) { // user is performing swipe
            fragment.binding.rvPrepaidServices.parent.requestDisallowInterceptTouchEvent(
                true
            )
        }
        // Returning false never claims the event, so the list itself still scrolls and its items
        // still get clicks.
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
