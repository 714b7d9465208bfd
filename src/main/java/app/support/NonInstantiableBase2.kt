package app.support

/**
 * A sealed class can't be instantiated directly. Its subclasses must be in the same package and
 * module.
 */
sealed class NonInstantiableBase2
