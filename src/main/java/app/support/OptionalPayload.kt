package app.support

/**
 * shareEvent defaults to null, so OptionalPayload() carries no event.
 */
data class OptionalPayload(val shareEvent: ConsumableEvent<*>? = null)
