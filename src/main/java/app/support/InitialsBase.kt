package app.support

/**
 * Sealed, so every subclass must be declared in this module and package.
 */
sealed class InitialsBase
