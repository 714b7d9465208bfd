package app.support

/**
 * Sealed, so subclasses can only be declared in this package and module.
 */
sealed class NoInstanceBase
