/*
 * Declares a class that cannot be created from outside, with only a private constructor.
 */
package app.support

class UtilityHolder18 private constructor()
