/*
 * Declares a class whose private constructor blocks creating instances from outside.
 */
package app.support

class NonInstantiable16 private constructor()
