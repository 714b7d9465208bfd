package app.support

/**
 * Single-field state; equality compares text only.
 */
data class TextState(
    val text: String,
) : BaseTextState()
