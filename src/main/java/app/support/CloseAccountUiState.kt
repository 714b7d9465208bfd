package app.support

import io.swagger.client.model.StcError

/**
 * The state of a downgraded user's account closing: the progress flag, and the one-shot error or
 * confirmation of the last request.
 */
data class CloseAccountUiState(
    val isLoading: Boolean = false,
    val error: ConsumableEvent<StcError>? = null,
    val closed: ConsumableEvent<Boolean>? = null
)
