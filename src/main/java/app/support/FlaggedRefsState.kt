package app.support

/**
 * Hidden by default, and each event stays null until it is set.
 */
data class FlaggedRefsState(
    val visible: Boolean = false,
    val first: ConsumableEvent<String>? = null,
    val second: ConsumableEvent<String>? = null,
    val third: ConsumableEvent<String>? = null,
)
