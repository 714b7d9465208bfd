package app.support

/**
 * A sealed class is abstract, so only its subclasses can be instantiated.
 */
sealed class NonInstantiableBase
