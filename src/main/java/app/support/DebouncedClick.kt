package app.support

import android.view.View

/** A click listener that lets through one tap at a time, spaced as Debouncer2 spaces them. */
fun View.setDebouncedOnClickListener(onClick: (View) -> Unit) {
    val debouncer = Debouncer2()
    debouncer.setReady(true)
    setOnClickListener { view -> debouncer.trigger { onClick(view) } }
}
