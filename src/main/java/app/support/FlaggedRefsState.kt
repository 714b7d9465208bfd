/*
 * Immutable UI state: a visibility flag plus three optional one-shot events, the first carrying an
 * StcError.
 */
package app.support

import io.swagger.client.model.StcError

data class FlaggedRefsState(
    val visible: Boolean = false,
    val first: ConsumableEvent<StcError>? = null,
    val second: ConsumableEvent<*>? = null,
    val third: ConsumableEvent<*>? = null,
)
