/*
 * Declares an empty class whose private constructor prevents any instantiation.
 */
package app.support

class ConstantsHolder8 private constructor()
