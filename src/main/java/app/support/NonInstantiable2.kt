/*
 * A class whose only constructor is private, so outside code cannot create instances.
 */
package app.support

class NonInstantiable2 private constructor()
