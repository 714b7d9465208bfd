/*
 * Declares a memberless class that nothing can instantiate, since its constructor is private.
 */
package app.support

class EmptyHelper private constructor()
