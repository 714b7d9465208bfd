/*
 * Declares an empty class whose private constructor stops creation from outside.
 */
package app.support

class NonInstantiable11 private constructor()
