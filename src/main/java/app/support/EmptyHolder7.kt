/*
 * Declares a class that only its own code can instantiate.
 */
package app.support

internal class EmptyHolder7 private constructor()
