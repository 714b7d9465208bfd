/*
 * Immutable value holding an option's selected flag, title and subtitle.
 */
package app.support

data class OptOutTransferValidation(val selected: Boolean, val title: String, val subtitle: String)
