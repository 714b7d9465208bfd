/*
 * Declares a class whose private constructor prevents creating instances outside it.
 */
package app.support

class NonInstantiable14 private constructor()
