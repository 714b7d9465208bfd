/*
 * Declares a class with no members and a private constructor.
 */
package app.support

class UtilityHolder2 private constructor()
