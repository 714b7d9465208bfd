package app.support

/**
 * Sealed, so subclasses must live in this package and module.
 */
sealed class SealedAction
