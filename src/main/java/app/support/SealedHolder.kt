package app.support

/**
 * Subclasses must be declared in this package and module.
 */
sealed class SealedHolder {
}
