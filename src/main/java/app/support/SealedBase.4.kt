package app.support

/**
 * Has no members; being sealed, its subclasses must share this package and module.
 */
sealed class SealedBase
