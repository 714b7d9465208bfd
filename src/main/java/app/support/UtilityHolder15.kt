/*
 * An empty class whose private constructor prevents any code outside the class from creating it.
 */
package app.support

class UtilityHolder15 private constructor()
