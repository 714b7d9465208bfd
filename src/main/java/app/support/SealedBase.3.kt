package app.support

/**
 * Empty sealed root. Subclasses must be in this package and module.
 */
sealed class SealedBase
