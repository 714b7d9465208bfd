package app.support

import android.view.View

/** The visibility shorthands the holders call on their views. */
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** The enabled-state shorthands the call verification screen calls on its resend button. */
fun View.enableButton() {
    isEnabled = true
}

fun View.disableButton() {
    isEnabled = false
}
