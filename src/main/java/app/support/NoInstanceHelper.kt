/*
 * Declares a class whose only constructor is private, so it cannot be instantiated from outside.
 */
package app.support

class NoInstanceHelper private constructor()
