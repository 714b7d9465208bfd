package app.support

/**
 * Sealed and empty; it declares no members.
 */
sealed class AbstractHelper2 {
}
