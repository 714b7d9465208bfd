package app.support

/**
 * The constructor is private, so code outside this class cannot create an instance.
 */
class NonInstantiable private constructor()
