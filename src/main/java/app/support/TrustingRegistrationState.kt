/*
 * Describes the trusting registration screen as one immutable value: a flag, optional device
 * settings, and ConsumableEvent signals for navigation, failures and re-requests.
 */
package app.support

import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings

/**
 * Every field defaults to absent or false, so copy() can set just the signals that changed.
 */
data class TrustingRegistrationState(val delta: Boolean = false, val failure: ConsumableEvent<io.swagger.client.model.StcError>? = null, val dismissIvr: ConsumableEvent<Unit>? = null, val navigateToFailedScreen: ConsumableEvent<Unit>? = null, val navigateToHome: ConsumableEvent<Unit>? = null, val ivrNextAction: ConsumableEvent<Unit>? = null, val nafathNextAction: ConsumableEvent<Unit>? = null, val homeNextAction: ConsumableEvent<Unit>? = null, val navigateToRegisterScreen: ConsumableEvent<Unit>? = null, val ivrReRequested: ConsumableEvent<Unit>? = null, val unregistered: ConsumableEvent<Unit>? = null, val settings: RegisterDeviceSettings? = null, val unregisterResult: ConsumableEvent<*>? = null)
