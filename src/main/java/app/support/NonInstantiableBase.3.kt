package app.support

/**
 * Sealed classes are abstract, so this type can never be created directly.
 */
sealed class NonInstantiableBase
