/*
 * Carries an enabled flag and display text as a ViewState.
 */
package app.support

data class ToggleState2(val enabled: Boolean, val text: String) : ViewState()
