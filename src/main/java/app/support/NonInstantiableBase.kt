package app.support

/**
 * A sealed class is abstract, so only subclasses declared in its own package and module can exist.
 */
sealed class NonInstantiableBase
