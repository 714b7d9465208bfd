/*
 * An action that carries an optional index and label, both null by default.
 */
package app.support

data class IndexedLabel(val index: Int? = null, val label: String? = null) : SealedAction()
