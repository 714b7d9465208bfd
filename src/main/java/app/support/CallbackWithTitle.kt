package app.support

/**
 * Pairs a ResultCallback9 with its title; equals and copy cover both.
 */
data class CallbackWithTitle(
    val model: ResultCallback9,
    val title: String
)
