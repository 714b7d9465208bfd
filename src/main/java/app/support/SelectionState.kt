/*
 * Pairs an optional alert state with a selected flag; both default to none and false.
 */
package app.support

data class SelectionState(val item: AlertState? = null, val selected: Boolean = false)
