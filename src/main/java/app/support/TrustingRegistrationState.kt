package app.support

import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings

/**
 * Every field defaults to null or false, so TrustingRegistrationState() is the initial state;
 * derive new states with copy().
 */
data class TrustingRegistrationState(val enabled: Boolean = false, val alpha: ConsumableEvent<*>? = null, val beta: ConsumableEvent<*>? = null, val gamma: ConsumableEvent<*>? = null, val delta: ConsumableEvent<*>? = null, val epsilon: ConsumableEvent<*>? = null, val zeta: ConsumableEvent<*>? = null, val eta: ConsumableEvent<*>? = null, val theta: ConsumableEvent<*>? = null, val iota: ConsumableEvent<*>? = null, val kappa: ConsumableEvent<*>? = null, val settings: RegisterDeviceSettings? = null, val lambda: ConsumableEvent<*>? = null)
