package app.support

/**
 * [SearchQuery2] variant carrying its text
 */
data class Success(val text: String) : SearchQuery2()
