package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.crediitcard2fa.data.model.CardIvrCallStatus

/**
 * The card IVR step's state: the progress flag, the verification reference (label), the account
 * index sent with the request (maxAmount), the call's timing and retry limit, and the one-shot
 * events the card subscription screen acts on.
 */
data class CardIvrStep1State(
    val enabled: Boolean = false,
    val label: String? = null,
    val maxAmount: Int? = null,
    val waitTimeInSec: Int = 0,
    val pollIntervalInSec: Int = 0,
    val retryLimit: Int = 0,
    val callStatus: ConsumableEvent<CardIvrCallStatus>? = null,
    val failure: ConsumableEvent<StcError>? = null,
    val ivrNotRequiredEvent: ConsumableEvent<Unit>? = null,
    val ivrRequiredEvent: ConsumableEvent<Unit>? = null,
    val callRequestedEvent: ConsumableEvent<Unit>? = null,
    val dismissEvent: ConsumableEvent<Unit>? = null,
    val closeEvent: ConsumableEvent<Unit>? = null
)
