/*
 * Has no members and a private constructor, so it cannot be instantiated from outside.
 */
package app.support

class ConstantsHolder6 private constructor()
