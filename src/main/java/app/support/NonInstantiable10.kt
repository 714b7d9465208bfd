package app.support

/**
 * The private constructor means no instance can be created. The class has no members.
 */
class NonInstantiable private constructor()
