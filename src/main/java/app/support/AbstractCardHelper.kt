package app.support

/**
 * Being sealed, its subclasses must be in this package and module.
 */
sealed class AbstractCardHelper
