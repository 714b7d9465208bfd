package app.support

import io.swagger.client.model.StcError

/**
 * The high-risk KYC form's state: the progress flag, the last failure, and the one-shot events of
 * a validated and of an updated form.
 */
data class KycFormState(
    val isLoading: Boolean = false,
    val failureState: ConsumableEvent<StcError>? = null,
    val kycValidatedEvent: ConsumableEvent<Boolean>? = null,
    val kycUpdatedEvent: ConsumableEvent<Boolean>? = null
)
