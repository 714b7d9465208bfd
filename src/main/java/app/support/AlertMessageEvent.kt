package app.support

/**
 * What the alert view model (AlertMessageViewModel) is told: FailureState queues an alert,
 * ErrorViewState removes the one shown.
 */
sealed class AlertMessageEvent
