package app.support

import android.view.View

object ViewClickBinder {
    fun setClickHandler(
        view: View,
        function: ((View) -> Unit),
    ) {
        // The handler always receives the bound view, not the clicked one.
        val clickListener = ClickListenerWrapper { function(view) }
        // A view holds one click listener, so this replaces any listener already set.
        view.setOnClickListener(clickListener)
    }
}

/** The extension form its Kotlin callers use (`view.setClickHandler { }`). */
fun View.setClickHandler(function: (View) -> Unit) = ViewClickBinder.setClickHandler(this, function)
