package app.support

/**
 * Event carrying a text string.
 * @param text Text string
 */
data class TextEvent(val text: String) : AbstractHelper2()
