package app.support

/**
 * Sealed, so all subclasses are known at compile time and when can be exhaustive.
 */
sealed class UtilityBase
