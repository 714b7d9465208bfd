package app.support

/**
 * Kotlin allows its direct subclasses only in this module and package.
 */
sealed class DefaultArgsBase
