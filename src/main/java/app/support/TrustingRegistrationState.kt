package app.support

import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings

/**
 * Every field defaults to null or false, so TrustingRegistrationState() is the initial state;
 * derive new states with copy().
 */
data class TrustingRegistrationState(val delta: Boolean = false, val failure: ConsumableEvent<*>? = null, val dismissIvr: ConsumableEvent<*>? = null, val navigateToFailedScreen: ConsumableEvent<*>? = null, val navigateToHome: ConsumableEvent<*>? = null, val ivrNextAction: ConsumableEvent<*>? = null, val nafathNextAction: ConsumableEvent<*>? = null, val homeNextAction: ConsumableEvent<*>? = null, val navigateToRegisterScreen: ConsumableEvent<*>? = null, val ivrReRequested: ConsumableEvent<*>? = null, val unregistered: ConsumableEvent<*>? = null, val settings: RegisterDeviceSettings? = null, val unregisterResult: ConsumableEvent<*>? = null)
