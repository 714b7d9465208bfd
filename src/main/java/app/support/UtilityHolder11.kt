package app.support

/**
 * Sealed: every subclass must be declared in this module and package.
 */
sealed class UtilityHolder11
