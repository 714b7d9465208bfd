package app.support

/**
 * value defaults to null, so OptionalPayload() carries no event.
 */
data class OptionalPayload(val value: ConsumableEvent<*>? = null)
