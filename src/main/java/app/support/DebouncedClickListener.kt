/*
 * Records the time of each accepted click and ignores any click that comes within 1000 ms of the
 * last one.
 */
package app.support

import android.view.View

class DebouncedClickListener internal constructor() : View.OnClickListener {
    private val DEBOUNCE_MILLIS: Int = 1000

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if ((System.currentTimeMillis() - lastClickTime) < DEBOUNCE_MILLIS) return
        lastClickTime = System.currentTimeMillis()
    }
}
