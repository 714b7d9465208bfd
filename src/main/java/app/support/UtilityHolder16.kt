/*
 * Its private constructor and empty body mean it cannot be created from outside and holds nothing.
 */
package app.support

class UtilityHolder16 private constructor()
