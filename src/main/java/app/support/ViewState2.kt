package app.support

/**
 * Messages are one-shot events, consumed once; by default the state is disabled and has no
 * messages.
 */
data class ViewState(
    val enabled: Boolean = false,
    val primary: ConsumableEvent<String>? = null,
    val secondary: ConsumableEvent<String>? = null
)
