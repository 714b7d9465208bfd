package app.support

/**
 * Empty sealed class. Any subclass must be declared in this package and module.
 */
sealed class ConstantsHolder3 {
}
