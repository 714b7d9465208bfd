package app.support

/**
 * The events the top-up amount screens send to TopUpConfigViewModel. Sealed, so all subclasses
 * are known at compile time and when can be exhaustive.
 */
sealed class UtilityBase
