package app.support

import io.swagger.client.model.StcError

/**
 * The change-phone-number screen's state: the customer's current number, the new number typed so
 * far, whether the change request is running, and the request's result and failure, each shown once.
 */
data class ButtonState(
    val description: String? = null,
    val newPhoneNumber: String = "",
    val isEnabled: Boolean = false,
    val primaryAction: ConsumableEvent<Boolean>? = null,
    val secondaryAction: ConsumableEvent<StcError>? = null
)
