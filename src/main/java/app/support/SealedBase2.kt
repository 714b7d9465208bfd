package app.support

/**
 * Being sealed, all subclasses must sit in this package and module.
 */
sealed class SealedBase2
