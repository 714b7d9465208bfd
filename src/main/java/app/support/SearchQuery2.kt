package app.support

/**
 * [SealedResult] variant carrying its text
 */
data class Success(val text: String) : SealedResult()
