/*
 * Declares a class that outside code cannot instantiate, because its only constructor is private.
 */
package app.support

class NonInstantiable19 private constructor()
