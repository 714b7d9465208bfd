package app.support

/**
 * The private constructor means no instance can ever be created.
 */
class NonInstantiable12 private constructor()  // not instantiable
