/*
 * Data class wrapping one ResultCallback under the property name document.
 */
package app.support

data class WrappedItem(val document: ResultCallback)
