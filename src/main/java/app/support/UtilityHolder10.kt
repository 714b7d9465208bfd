/*
 * An empty class whose private constructor blocks creating instances from outside.
 */
package app.support

class UtilityHolder10 private constructor()
