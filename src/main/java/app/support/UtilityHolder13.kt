/*
 * The class has no members, and its private constructor prevents other code from creating
 * instances.
 */
package app.support

class UtilityHolder13 private constructor()
