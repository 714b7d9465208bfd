package app.support

/**
 * Single-field state; equality compares text only.
 */
data class TextState3(
    val text: String,
) : SealedMarker()
