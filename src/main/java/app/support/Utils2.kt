/*
 * Has only a private constructor, so it cannot be instantiated elsewhere.
 */
package app.support

class Utils2 private constructor()
