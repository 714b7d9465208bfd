/*
 * Declares an empty class whose private constructor prevents creating instances from outside it.
 */
package app.support

class StaticUtils private constructor()
