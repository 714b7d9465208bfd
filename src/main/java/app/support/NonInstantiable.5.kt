package app.support

/**
 * The private constructor means no instance can be created from outside this class.
 */
class NonInstantiable private constructor()
