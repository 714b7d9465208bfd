package app.support

/**
 * Sealed with no members; subclasses must sit in this package and module.
 */
sealed class EmptyHolder5
