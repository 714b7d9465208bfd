package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The centre tests compare on-screen coordinates, so the RecyclerView and its children are
 * measured in the same frame whatever the scroll or nesting.
 */
object RecyclerCenterFinder {

    /**
     * Finds the horizontally centered position of the [RecyclerView].
     * @return The position of the horizontally centered item.
     */
    fun RecyclerView.findHorizontallyCenteredPosition(): Int {
        // Children are checked in layout order, and the first child whose span covers the centre
        // wins.
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                // The index stays within 0 until childCount, so the child is present while the
                // layout is unchanged.
                val childView = getChildAt(i)!!
                if (isHorizontallyCentered(this, childView)) {
                    // This can be RecyclerView.NO_POSITION (-1) for a child that is being removed.
                    return getChildAdapterPosition(childView)
                }
            }
        }
        // With no centred child, childCount is returned rather than an adapter position, for
        // example 0 for an empty list.
        return childCount
    }

    /**
     * Checks if the [childView] is horizontally centered within the specified
     * [RecyclerView].
     * @param view The RecyclerView.
     * @param childView The child view to check.
     * @return True if the child view is horizontally centered, false otherwise.
     */
    private fun isHorizontallyCentered(view: RecyclerView, childView: View): Boolean {
        val totalCount = view.childCount
        val location = IntArray(2)
        val childLocationOnScreen = IntArray(2)
        view.getLocationOnScreen(location)
        // For example, a view at x=100 with width 400 gives centerX 300. A child at 250 with width
        // 60 covers 250..310 and matches.
        val centerX: Int = location[0] + view.width / 2
        if (totalCount > 0) {
            childView.getLocationOnScreen(childLocationOnScreen)
            // Both edges are inclusive, so a child ending exactly at the centre and the next one
            // starting there both match, and the earlier one wins.
            return childLocationOnScreen[0] <= centerX && childLocationOnScreen[0] + childView.width >= centerX
        }
        return false
    }

    /**
     * Finds the vertically centered position of the [RecyclerView].
     * @return The position of the vertically centered item.
     */
    fun RecyclerView.findVerticallyCenteredPosition(): Int {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)!!
                if (isVerticallyCentered(this, childView)) {
                    return getChildAdapterPosition(childView)
                }
            }
        }
        // Same fallback as the horizontal search: childCount, not a position.
        return childCount
    }

    /**
     * Checks if the [childView] is vertically centered within the specified
     * [RecyclerView].
     * @param view The RecyclerView.
     * @param childView The child view to check.
     * @return True if the child view is vertically centered, false otherwise.
     */
    private fun isVerticallyCentered(view: RecyclerView, childView: View): Boolean {
        val totalCount = view.childCount
        val location = IntArray(2)
        val childLocationOnScreen = IntArray(2)
        view.getLocationOnScreen(location)
        // For example, a view at y=0 with height 800 gives centerY 400.
        val centerY: Int = location[1] + view.height / 2
        if (totalCount > 0) {
            childView.getLocationOnScreen(childLocationOnScreen)
            return (childLocationOnScreen[1] <= centerY
                    && childLocationOnScreen[1] + childView.height >= centerY)
        }
        return false
    }

    /**
     * Finds the vertically centered view within the [RecyclerView].
     * @return The vertically centered view, or null if not found.
     */
    fun RecyclerView.findVerticallyCenteredView(): View? {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)!!
                if (isVerticallyCentered(this, childView)) {
                    return childView
                }
            }
        }
        // Null when no attached child covers the vertical centre.
        return null
    }

    /**
     * Finds the horizontally centered view within the [RecyclerView].
     * @return The horizontally centered view, or null if not found.
     */
    fun RecyclerView.findHorizontallyCenteredView(): View? {
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childView = getChildAt(i)!!
                if (isHorizontallyCentered(this, childView)) {
                    return childView
                }
            }
        }
        return null
    }
}
