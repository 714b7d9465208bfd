/*
 * Declares a class with no members whose private constructor stops it from being created outside
 * itself.
 */
package app.support

class ViewHelpers2 private constructor()
