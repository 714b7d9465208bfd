package app.support

import android.view.View

/** The click listener the views are given: hands each click to the listener it wraps. */
class ClickListenerWrapper(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
    }
}
