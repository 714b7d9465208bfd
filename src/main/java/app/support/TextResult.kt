package app.support

/**
 * Result carrying a text string.
 * @param text Text string
 */
data class TextResult(val text: String) : SealedResult()
