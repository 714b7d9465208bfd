/*
 * Memberless class with a private constructor, so no code outside it can create instances.
 */
package app.support

class NoInstances2 private constructor()
