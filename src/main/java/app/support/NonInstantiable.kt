/*
 * Declares a class whose only constructor is private, so outside code cannot instantiate it.
 */
package app.support

class NonInstantiable private constructor()
