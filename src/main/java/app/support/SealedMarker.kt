package app.support

/**
 * Carries no state; being sealed, its subclasses must sit in this module and package.
 */
sealed class SealedMarker
