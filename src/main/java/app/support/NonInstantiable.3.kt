package app.support

/**
 * The constructor is private and there is no factory, so no instance can exist.
 */
class NonInstantiable private constructor()
