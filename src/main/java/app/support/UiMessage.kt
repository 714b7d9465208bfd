/*
 * Holds one UI message text in a data class that extends NoInstanceBase2.
 */
package app.support

data class UiMessage(val text: String) : NoInstanceBase2()
