/*
 * A vertical list layout manager that reports it cannot scroll vertically, so the RecyclerView
 * does not scroll by itself.
 */
package app.support

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
