/*
 * Declares a class whose only constructor is private, so only its own body could create instances.
 */
package app.support

class NonInstantiable13 private constructor()
