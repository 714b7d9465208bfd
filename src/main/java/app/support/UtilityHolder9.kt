/*
 * Declares a class with only a private constructor and no members, so no code outside it can
 * create one.
 */
package app.support

class UtilityHolder9 private constructor()
