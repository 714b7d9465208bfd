package app.support

/**
 * Abstract with a protected constructor: only its subclasses (Java singletons among them) create instances.
 */
abstract class NonInstantiableHolder protected constructor()
