/*
 * Maps swipes on the home screen to changes of the private layout, and only acts while the
 * fragment is at least started. A left swipe toggles visibility only when the layout is visible.
 * An up swipe toggles it only when the layout is not visible.
 */
package app.support

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import sa.com.brasafen.ui.fragment.home.HomeFragment

/**
 * The context must be non-null, because a null one throws when this listener is built.
 */
class HomePrivateLayoutCallback(
    private val homeFragment: HomeFragment,
    context: Context?,
) : SwipeGestureListener(context!!) {
    override fun onSwipeLeft() {
        super.onSwipeLeft()
        if (homeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (homeFragment.binding.layoutPrivate.visibility == View.VISIBLE) {
                homeFragment.toggleVisibility()
            }
        }
    }

    override fun onSwipeUp() {
        super.onSwipeUp()
        if (homeFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (homeFragment.binding.layoutPrivate.visibility != View.VISIBLE) {
                homeFragment.toggleVisibility()
            }
        }
    }
}
