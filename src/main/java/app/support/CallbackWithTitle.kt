package app.support

/**
 * Pairs a ResultCallback with its title; equals and copy cover both.
 */
data class CallbackWithTitle(
    val model: ResultCallback,
    val title: String
)
