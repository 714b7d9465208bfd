package app.support

/**
 * Sealed and empty, so subclasses can only be declared in this package and module.
 */
sealed class AbstractHelper
