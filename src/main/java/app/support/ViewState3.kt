package app.support

/**
 * Visibility paired with text; as a data class it compares by value.
 */
data class ViewState3(val visible: Boolean, val text: String)
