package app.support

/**
 * Kotlin allows its direct subclasses only in this module and package.
 */
sealed class DefaultArgsBase

/** Defaults of the ticket screens' UI states. */
object UiStateDefaults {
    /** A reopen request's outcome when no ticket id came back. */
    object DEFAULT : DefaultArgsBase()
}
