package app.support

/**
 * Abstract, so it can't be instantiated directly; its subclass (the Java singleton
 * DefaultInstance2) is declared in this package.
 */
abstract class NonInstantiableBase2
