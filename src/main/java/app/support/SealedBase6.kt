package app.support

/**
 * Sealed, so all subclasses must be declared in this package and module.
 */
sealed class SealedBase6
