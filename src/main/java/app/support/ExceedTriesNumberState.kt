package app.support

/**
 * payload is mutable yet still takes part in equals and hashCode.
 */
data class ExceedTriesNumberState(private val flag: Boolean? = false, private var payload: ConsumableEvent<String>? = null, val index: Int = 0, val label: String? = null, val isEnabled: Boolean = false)
