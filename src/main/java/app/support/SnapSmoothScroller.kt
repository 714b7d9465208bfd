/*
 * A RecyclerView smooth scroller that applies one fixed snap preference on both axes and scales
 * its speed by the list's total horizontal scroll range.
 */
package app.support

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

internal class SnapSmoothScroller(
    private val snapPreference: Int, private val millisPerInch: Float, //Time take to scroll smoothly from one end to other end in certain scenarios
    private val recyclerView: RecyclerView, context: Context
) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return snapPreference
    }

    override fun getVerticalSnapPreference(): Int {
        return snapPreference
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Returns milliseconds per pixel. For example, 1000 over a 2000 px range gives 0.5, so
        // longer lists move faster per pixel. The display metrics are not used.
        return millisPerInch / recyclerView.computeHorizontalScrollRange()
    }
}
