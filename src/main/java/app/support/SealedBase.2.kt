package app.support

/**
 * Direct subclasses must be declared in this package and module.
 */
sealed class SealedBase
