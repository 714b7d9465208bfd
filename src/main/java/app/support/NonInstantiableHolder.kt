package app.support

/**
 * With a private constructor, only subclasses nested inside this class can create instances.
 */
sealed class NonInstantiableHolder private constructor()
