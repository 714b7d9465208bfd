package app.support

import android.view.View

/** The visibility shorthands the holders call on their views. */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
